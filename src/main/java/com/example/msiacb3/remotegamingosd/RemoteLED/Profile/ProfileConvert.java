/*
 * Decodes a monitor's status string of hex digits into one command object per setting. Init picks
 * an ordered field layout (DataFormat) from the monitor model and a version number, and each
 * entry's enum value is that field's width in characters. ConvertData then cuts the raw string
 * into fields by position, stores each field's hex text in DataList and calls ConvertProfile.
 * ConvertProfile turns each field into zero, one or two BaseCommand objects through SetValue,
 * SetMode or SetProfileEnabled, filling ProfileDataMap and ProfileEnalbedList, which GetProfileCMD
 * and GetProfileEnable read back. Init must run before ConvertData, because DataFormat is only
 * assigned there.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert.DataLengthType.*;

/**
 * Holds the shared layout and result maps; GetInstance hands out one shared object, but the public
 * constructor also allows separate instances, each with its own maps and layout.
 */
public class ProfileConvert {

    /**
     * Each constant's value is the field's width in characters of the raw string, and ConvertData
     * advances its read position by exactly that width.
     */
    public enum DataLengthType {

        /**
         * None is 0 wide. ResponseTimeLen, ImageEnhancementLen, HDCRFreeSyncLen,
         * AntiMotionBlurEyeCareLen and PIPPBPLen are one hex digit (0–15), and every other field
         * is two hex digits (0–255).
         */
        None(0), BrightnessLen(2), ContrastLen(2), SharpnessLen(2), BlackTunerLen(2),
        ResponseTimeLen(1),ImageEnhancementLen(1),ColorTemperauterLen(2), AlarmClockLen(2),
        HDCRFreeSyncLen(1),AntiMotionBlurEyeCareLen(1),PIPPBPLen(1),
        ScreenAssistanceLen(2), ModeLen(2), RefreshRateScreenSize(2), ProfileNumbers(2), MonitorNumbers(2),MonitorIndex(2),
        Nightvision(2), MysticLight3(2), HDRStatus(2), MonitorFuncCompleted(2),ECOMode(2),
        RefreshRate(2), ScreenSize(2), Profile1Enabled(2), Profile2Enabled(2), Profile3Enabled(2), Profile4Enabled(2), Profile5Enabled(2),
        ResolutionEnabled(2),DSC(2),ScreenSize_11(2), ScreenSize_1610(2), ScreenSize_245(2), ScreenSize_27(2), V2ImageEnhancementLen(2);

        private int mValue;
        private DataLengthType(int vValue){ this.mValue=vValue; }
        public int getValue(){return mValue;}
    }

    /**
     * Pairs each status with a fixed integer code that getValue returns.
     */
    public enum UpdateProfileStatus{
        None(0), OnUpdating(1), NotUpdate(2);
        private int mValue;
        private UpdateProfileStatus(int vValue){ this.mValue=vValue; }
        public int getValue(){return mValue;}
    }
    /**
     * Null until the first GetInstance call, then the object that every later call returns.
     */
    private static ProfileConvert instance;
    private Message.MonitorModel curMonitorModel;

    /**
     * Creates the shared instance on the first call and returns the same object afterwards, so its
     * maps and DataFormat are shared by every caller that goes through here.
     */
    public static ProfileConvert GetInstance(){
        if(instance != null)
            return instance;
        else {
            instance = new ProfileConvert();
            return instance;
        }
    }
    //The member Area
    private List<DataLengthType> DataFormat;
    /**
     * Hex text of each field from the last ConvertData, keyed by field type; the Set helpers parse
     * their input from here, so it must be filled before ConvertProfile runs.
     */
    public Map<DataLengthType, String> DataList;
    /**
     * Decoded commands from the last ConvertData, keyed by command type; when two commands share a
     * type, the first one produced is kept.
     */
    public Map<Message.CommandType, BaseCommand> ProfileDataMap;
    /**
     * Values of Profile1Enabled to Profile5Enabled after the mask step in SetProfileEnabled;
     * GetProfileEnable treats a missing key as enabled.
     */
    public Map<DataLengthType, Integer> ProfileEnalbedList;

    //DisableMaskNumber
    private int DisableMask_Hundreds=128;
    /**
     * Flag masks stripped from fields: 128 (0x80) is the top bit of a two-digit field, 8 is the
     * top bit of a single hex digit, and 2 is the upper bit of a two-bit value split out of a
     * combined field.
     */
    private int DisableMask_Tens = 8;
    private int DisableMask_Units = 2;
    /**
     * 0xF0 covers the whole upper digit of a two-digit field; SetValue strips it but, unlike the
     * other masks, leaves the enabled state as it was.
     */
    private int ZeroFill=240;
    /**
     * Offset that SetMode and SetProfileEnabled add when the 0x80 flag is set, so a flagged field
     * "82" reads back as 16 + 2 = 18 instead of 2.
     */
    private  int ProfileMask=16;

    //The initiate data
    public ProfileConvert(){
        // The maps start empty, and DataFormat is not set here; it stays null until Init picks a
        // layout.
        DataList = new HashMap<DataLengthType, String>();
        ProfileDataMap = new HashMap<Message.CommandType, BaseCommand>();
        ProfileEnalbedList = new HashMap<DataLengthType, Integer>();
    }

    //Passes the app version as the whole number Init compares ("41", not "41.0")
    public void Init(Message.MonitorModel vCurModel, Message.AppVersion vAppVer){
        // sfNum is passed as 0, which for MPG321URX_QD_OLED below PanelTypeV4 selects the layout
        // with the combined RefreshRateScreenSize field.
        Init(vCurModel, String.valueOf((int) vAppVer.getmValue()), 0);
    }

    /**
     * Assigns DataFormat for the model. Models in the same case group share one field order, and a
     * higher version mostly appends fields: MonitorFuncCompleted from StandardFunc on, and profile
     * flags, ResolutionEnabled and DSC from PanelTypeV4 on. The chosen order and widths must match
     * the raw string that ConvertData later receives, because fields are cut purely by position.
     */
    public void Init(Message.MonitorModel vCurModel, String vFWVer, int sfNum){
        int version = 0;
        // A version string that is not a plain integer leaves version at 0, and the comparisons
        // below then use 0.
        try {
            version = Integer.parseInt(vFWVer);
        }catch(Exception e){
        }

        switch(vCurModel){
            case MPG271Q_QD_OLED_X50:
            case MPG341CQR_QD_OLED_X36:
            case MPG322UR_QD_OLED_X24:
                // No version check for this group. It has a two-digit V2ImageEnhancementLen,
                // separate RefreshRate and ScreenSize fields and four ScreenSize_ aspect fields:
                // 18 two-digit and 3 one-digit fields, 39 characters in all.
                DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, V2ImageEnhancementLen, ColorTemperauterLen,
                        AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                        MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted, ScreenSize_11, ScreenSize_1610, ScreenSize_245, ScreenSize_27);
                break;
            case MAG241C:
            case MAG271C:
            case MAG241CR:
            case MAG271CR:
            case MPG27C:
                // Below StandardFunc the list ends at MonitorIndex; from StandardFunc on,
                // MonitorFuncCompleted adds two more characters at the end. This group reads
                // BlackTunerLen where most other groups read Nightvision.
                if(version<Message.AppVersion.StandardFunc.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, BlackTunerLen,ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen,AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize,
                            ModeLen, ProfileNumbers, MonitorNumbers,MonitorIndex);
                }else
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, BlackTunerLen,ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen,AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize,
                            ModeLen, ProfileNumbers, MonitorNumbers,MonitorIndex, MonitorFuncCompleted);
                break;
            case MAG271R:
            case MAG271V:
                // Same layout as the MAG241C group, except that Nightvision takes the place of
                // BlackTunerLen.
                if(version<Message.AppVersion.StandardFunc.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers,MonitorIndex);
                }else {
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers,MonitorIndex, MonitorFuncCompleted);
                }
                break;
            case MPG27CQ:
            case MPG27CQ2:
            case MAG271CQR:
            case MAG321CQR:
                // Like the MAG241C group, with an extra one-digit PIPPBPLen after
                // AntiMotionBlurEyeCareLen.
                if(version<Message.AppVersion.StandardFunc.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, BlackTunerLen,ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen,AntiMotionBlurEyeCareLen,PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize,
                            ModeLen, ProfileNumbers, MonitorNumbers,MonitorIndex);
                }else
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, BlackTunerLen,ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen,AntiMotionBlurEyeCareLen,PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize,
                            ModeLen, ProfileNumbers, MonitorNumbers,MonitorIndex,MonitorFuncCompleted);
                break;
            case MAG321CURV:
            case MAG322CQRV:
            case MPG341CQR:
                // The MPG27CQ layout with Nightvision in place of BlackTunerLen.
                if(version<Message.AppVersion.StandardFunc.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision,ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen,AntiMotionBlurEyeCareLen,PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize,
                            ModeLen, ProfileNumbers, MonitorNumbers,MonitorIndex);
                }else {
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision,ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen,AntiMotionBlurEyeCareLen,PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize,
                            ModeLen, ProfileNumbers, MonitorNumbers,MonitorIndex,MonitorFuncCompleted);
                }
                break;
            case MAG272:
            case MAG272R:
            case MAG272C:
            case MAG272CR:
            case MAG272QP:
            case MAG272QR:
            case MAG272CQR:
            case MAG272CRX:
            case MAG322C:
            case MAG322CR:
            case MAG322CQR:
            case MAG251RX:
            case MAG273:
            case MAG273R:
            case MAG301CR:
            case MAG274R:
            case MAG274:
            case MAG273R2:
            case MAG2732:
            case MAG322CQP:
            case MAG301RF:
            case MPG273CQR:
            case MPG323CQR:
            case MAG324CP:
            case MAG321QR:
            case MAG274CP:
            case MAG301CR3:
            case MAG281URV:
            case MPG273CQR_QD:
            case MAG321QR_QD:
            case MAG275CQRF_QD:
            case MAG325CQRF_QD:
            case MAG274QRF:
            case MAG274QRF_QD:
            case MAG2742:
            case MAG274R2:
                // No PIPPBPLen in this group, but HDRStatus follows MonitorIndex in both branches.
                if(version<Message.AppVersion.StandardFunc.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers,MonitorNumbers, MonitorIndex, HDRStatus);
                }else{
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers,MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted);
                }
                break;
            case MPG325CQRXF:
            case MPG491CQPX_QD_OLED:
            case MPG321CURX_QD_OLED:
            case MAG325CQRF_QD_E2:
                // No version check. Refresh rate and screen size are separate fields, and the five
                // ProfileNEnabled fields follow MonitorFuncCompleted for SetProfileEnabled to
                // store.
                DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                        AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                        ProfileNumbers,MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted, Profile1Enabled, Profile2Enabled, Profile3Enabled, Profile4Enabled, Profile5Enabled);
                break;
            case MPG271QRX_QD_OLED:
                // From PanelTypeV4 on, the layout has separate RefreshRate and ScreenSize fields,
                // the profile flags, and ends with ResolutionEnabled and DSC. Earlier versions use
                // the combined RefreshRateScreenSize field and stop at MonitorFuncCompleted.
                if(version>=Message.AppVersion.PanelTypeV4.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                            ProfileNumbers,MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted, Profile1Enabled, Profile2Enabled, Profile3Enabled, Profile4Enabled, Profile5Enabled, ResolutionEnabled, DSC);
                }else{
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted);
                }
                break;
            case MPG321URXW_QD_OLED:
            case MPG322URX_QD_OLED:
                // Below PanelTypeV4 this group still has separate RefreshRate and ScreenSize
                // fields and the profile flags; only ResolutionEnabled and DSC are dropped.
                if(version>=Message.AppVersion.PanelTypeV4.getmValue()) {
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted, Profile1Enabled, Profile2Enabled, Profile3Enabled, Profile4Enabled, Profile5Enabled, ResolutionEnabled, DSC);
                }else {
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                            ProfileNumbers,MonitorNumbers,MonitorIndex, HDRStatus, MonitorFuncCompleted, Profile1Enabled, Profile2Enabled, Profile3Enabled, Profile4Enabled, Profile5Enabled);
                }
                break;
            case MPG346CQRFX24:
            case MPG242RX60N:
            case MAG272URDFE16:
            case MAG322URDFE16:
            case MPG274URDFWE16M:
                // These models get the full layout with profile flags, ResolutionEnabled and DSC,
                // with no version check.
                DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                        AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                        ProfileNumbers,MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted, Profile1Enabled, Profile2Enabled, Profile3Enabled, Profile4Enabled, Profile5Enabled, ResolutionEnabled, DSC);
                break;
            case MPG272URX_QD_OLED:
                DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                        AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                        ProfileNumbers,MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted, Profile1Enabled, Profile2Enabled, Profile3Enabled,Profile4Enabled, Profile5Enabled, ResolutionEnabled, DSC);
                break;
            case MPG321URX_QD_OLED:
                // Same PanelTypeV4 split as MPG271QRX_QD_OLED; below it, sfNum picks the
                // refresh-rate format instead of the version.
                if(version>=Message.AppVersion.PanelTypeV4.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                            ProfileNumbers,MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted, Profile1Enabled, Profile2Enabled, Profile3Enabled,Profile4Enabled, Profile5Enabled, ResolutionEnabled, DSC);

                }else {
                    // sfNum above 20 selects separate RefreshRate and ScreenSize fields (35
                    // characters); 20 or less selects the combined RefreshRateScreenSize field (33
                    // characters). Neither variant has profile flags.
                    if (sfNum > 20) {
                        DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                                AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRate, ScreenSize, ModeLen,
                                ProfileNumbers, MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted);

                    } else {
                        DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                                AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                                ProfileNumbers, MonitorNumbers, MonitorIndex, HDRStatus, MonitorFuncCompleted);
                    }
                }
                break;
            case MAG270CR:
            case MAG240CR:
            case MAG271VCR:
                // Same as the MAG271R layout in both branches.
                if (version < Message.AppVersion.StandardFunc.getmValue()) {
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers,MonitorIndex);
                }else {
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers,MonitorIndex, MonitorFuncCompleted);
                }
                break;
            case MPG341CQRV:
            case AG321CQR:
            case MPG343CQR:
            case PAG304CR2:
            case MPG341QR:
            case MPG321QRF:
            case MPG321UR:
            case MPG321URXBOX:
            case MAG281URF:
            case MPG273CQRX_QD:
            case MAG274QRX:
            case MAG273CQR:
            case MAG401QR:
            case MEG342C_QD_OLED:
            case MAG274UPF:
            case MAG323UPF:
            case MAG275CQRXF:
            case MAG325CQRXF:
            case MAG275CQRF_QD_E2:
            case MAG274QRF_QD_E2:
            case MAG341CQP_QD_OLED:
            case MPG491CQP_QD_OLED:
            case MAG322UPF:
            case MPG274URF_QD:
            case MPG341CQPX_QD_OLED:
            case MAG274QRF_QD_E2_MH:
            case MPG275CQRXF:
                // The Nightvision and PIPPBPLen layout plus HDRStatus, with MonitorFuncCompleted
                // added from StandardFunc on.
                if(version<Message.AppVersion.StandardFunc.getmValue()){
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers,MonitorIndex, HDRStatus);
                }else {
                    DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                            AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, PIPPBPLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                            ProfileNumbers, MonitorNumbers,MonitorIndex, HDRStatus, MonitorFuncCompleted);
                }
                break;
            case MAG245R:
            case MAG275R:
            case MAG245R2:
            case MAG275R2:
                // No version check, so MonitorFuncCompleted is included whatever the version.
                DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                        AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                        ProfileNumbers, MonitorNumbers,MonitorIndex, MonitorFuncCompleted);
                break;
            case AG321CR:
                // Same as the MAG245R group, with HDRStatus inserted before MonitorFuncCompleted.
                DataFormat = Arrays.asList(BrightnessLen, ContrastLen, SharpnessLen, Nightvision, ResponseTimeLen, ImageEnhancementLen, ColorTemperauterLen,
                        AlarmClockLen, HDCRFreeSyncLen, AntiMotionBlurEyeCareLen, ScreenAssistanceLen, RefreshRateScreenSize, ModeLen,
                        ProfileNumbers, MonitorNumbers,MonitorIndex, HDRStatus, MonitorFuncCompleted);
                break;
            // Models not listed leave DataFormat as it was: null on a fresh instance, or the
            // layout set by an earlier Init call.
            default:
                break;
        }
    }

    /**
     * Rebuilds all three maps from RawData using the layout Init chose. It is synchronized on this
     * instance, as are GetProfileCMD and GetProfileEnable, so those readers don't see the maps
     * half rebuilt. RawData needs at least as many characters as the DataFormat widths add up to,
     * and each field must be hex, because the Set helpers parse with radix 16.
     */
    public synchronized void ConvertData(String RawData, Message.MonitorModel vCurModel){
        // Clearing first means fields absent from the current layout leave no stale values behind
        // from a previous conversion.
        DataList.clear();
        ProfileDataMap.clear();
        ProfileEnalbedList.clear() ;
        String parseData = "";
        // Splits into one-character strings; split("") may or may not yield an empty first entry,
        // and the check below evens this out.
        String[] DataByte = RawData.split("");


        // If the first entry is a real character, a space is prepended and the split redone, so in
        // either case RawData's first character sits at index 1, where startNum begins. For
        // example, "3A" becomes [" ", "3", "A"].
        if(DataByte!=null && DataByte.length!=0 && !DataByte[0].equals(""))
            DataByte = (" " + RawData).split("");

        int startNum=1;
        for(DataLengthType type: DataFormat){

            // Copies type.getValue() characters starting at startNum. With BrightnessLen and then
            // ContrastLen over "320A", Brightness gets "32" from indexes 1–2, Contrast gets "0A"
            // from indexes 3–4, and startNum moves 1 → 3 → 5.
            for(int i=startNum; i <(startNum+type.getValue()); i++){
                parseData += DataByte[i];
            }
            // A type listed twice would keep only its last slice.
            if(DataList.containsKey(type))
                DataList.remove(type);
            DataList.put(type, parseData);
            parseData = "";
            startNum+=type.getValue();
        }
        // ConvertProfile can emit several commands with the same type; the containsKey check keeps
        // the first one in DataFormat order and drops the rest.
        List<BaseCommand> cmds = ConvertProfile(vCurModel);
        for(BaseCommand cmd: cmds)
            if(!ProfileDataMap.containsKey(cmd.GetCmdType()))
                ProfileDataMap.put(cmd.GetCmdType(), cmd);
    }

    /**
     * Returns the command of that type from the last ConvertData, or null when that conversion
     * produced none.
     */
    public synchronized BaseCommand GetProfileCMD(Message.CommandType vType){
        if(ProfileDataMap.containsKey(vType))
            return ProfileDataMap.get(vType);
        else
            return null;
    }

    /**
     * Walks DataFormat in the same order ConvertData sliced it and maps each field to a command
     * type and a mask. HDCRFreeSyncLen, AntiMotionBlurEyeCareLen and RefreshRateScreenSize each
     * yield two commands, while the profile flags yield none and go to ProfileEnalbedList. It
     * relies on DataList already holding every field in DataFormat.
     */
    private List<BaseCommand> ConvertProfile(Message.MonitorModel vCurModel){
        List<BaseCommand> cmds = new ArrayList<>();
        for(DataLengthType type: DataFormat){
            // A fresh command per field. Cases that never call SetCmdType, such as the profile
            // flags, leave it as BaseCommand's constructor built it, and it is added at the end
            // only if its type is not None.
            BaseCommand cmd = new BaseCommand(type);
            switch(type){
                case BrightnessLen:
                    // Example with mask 128: "85" = 133 has bit 128 set, so the value becomes 5
                    // and the command is disabled; "32" = 50 stays 50 and enabled.
                    SetValue(type, cmd, Message.CommandType.Brightness, DisableMask_Hundreds);
                    break;
                case ContrastLen:
                    SetValue(type, cmd, Message.CommandType.Contrast, DisableMask_Hundreds);
                    break;
                case SharpnessLen:
                    SetValue(type, cmd, Message.CommandType.Sharpness, DisableMask_Hundreds);
                    break;
                case BlackTunerLen:
                    SetValue(type, cmd, Message.CommandType.BlackEqualizer, DisableMask_Hundreds);
                    break;
                case ResponseTimeLen:
                    // One hex digit with mask 8: "A" = 10 becomes value 2 and disabled, while "3"
                    // stays 3.
                    SetValue(type, cmd, Message.CommandType.ResponseTime, DisableMask_Tens);
                    break;
                case ColorTemperauterLen:
                    // Models whose color temperature carries the disable mask
                    switch(vCurModel){
                        case MPG271Q_QD_OLED_X50:
                        case MPG341CQR_QD_OLED_X36:
                        case MPG322UR_QD_OLED_X24:
                        case MAG271VCR:
                        case AG321CR:
                        case MAG272:
                        case MAG272R:
                        case MAG272C:
                        case MAG272CR:
                        case MAG272QP:
                        case MAG272QR:
                        case MAG272CQR:
                        case MAG272CRX:
                        case MAG322C:
                        case MAG322CR:
                        case MAG322CQR:
                        case MAG274R:
                        case MAG274:
                        case MAG273R2:
                        case MAG2732:
                        case MAG322CQP:
                        case MAG301RF:
                        case MPG273CQR:
                        case MPG323CQR:
                        case MAG324CP:
                        case MAG321QR:
                        case MAG274CP:
                        case MAG301CR3:
                        case MAG281URV:
                        case MPG273CQR_QD:
                        case MAG321QR_QD:
                        case MAG275CQRF_QD:
                        case MAG325CQRF_QD:
                        case MAG274QRF:
                        case MAG274QRF_QD:
                        case MAG2742:
                        case MAG274R2:
                        case MPG341CQR:
                        case MPG341CQRV:
                        case AG321CQR:
                        case MPG343CQR:
                        case PAG304CR2:
                        case MPG341QR:
                        case MPG321QRF:
                        case MPG321UR:
                        case MPG321URXBOX:
                        case MAG281URF:
                        case MPG273CQRX_QD:
                        case MAG274QRX:
                        case MAG273CQR:
                        case MAG401QR:
                        case MEG342C_QD_OLED:
                        case MAG274UPF:
                        case MAG323UPF:
                        case MAG275CQRXF:
                        case MAG325CQRXF:
                        case MAG274QRF_QD_E2:
                        case MAG341CQP_QD_OLED:
                        case MPG491CQP_QD_OLED:
                        case MAG322UPF:
                        case MPG274URF_QD:
                        case MPG341CQPX_QD_OLED:
                        case MAG274QRF_QD_E2_MH:
                        case MPG275CQRXF:
                        case MAG275CQRF_QD_E2:
                        case MPG271QRX_QD_OLED:
                        case MAG325CQRF_QD_E2:
                        case MPG325CQRXF:
                        case MPG491CQPX_QD_OLED:
                        case MPG321CURX_QD_OLED:
                        case MAG272URDFE16:
                        case MAG322URDFE16:
                        case MPG274URDFWE16M:
                        case MPG346CQRFX24:
                        case MPG242RX60N:
                        case MPG321URXW_QD_OLED:
                        case MPG322URX_QD_OLED:
                        case MPG272URX_QD_OLED:
                        case MPG321URX_QD_OLED:
                        case MAG270CR:
                            // These models flag a disabled color temperature with bit 128, as
                            // Brightness does.
                            SetValue(type, cmd, Message.CommandType.ColorTemperautre, DisableMask_Hundreds);
                            break;
                        default:
                            // Other models strip the whole upper digit instead: "F5" = 245 gives
                            // value 5 with the enabled state left as it was.
                            SetValue(type, cmd, Message.CommandType.ColorTemperautre, ZeroFill);
                            break;
                    }
                    break;
                case ImageEnhancementLen:
                    SetValue(type, cmd, Message.CommandType.ContrastEnhance, DisableMask_Tens);
                    break;
                case V2ImageEnhancementLen:
                    // The two-digit V2 field goes through SetMode, so a set 0x80 bit adds 16
                    // instead of disabling the command: "81" gives 17.
                    SetMode(type, cmd, Message.CommandType.ContrastEnhance, DisableMask_Hundreds);
                    break;
                case AlarmClockLen:
                    // With mask 0xF0, only a field whose upper digit is F is stripped, so "F3"
                    // gives 3; "13" = 19 stays 19, because 19 & 0xF0 is 0x10, not 0xF0.
                    SetValue(type, cmd, Message.CommandType.GameTimer, ZeroFill);
                    break;
                case HDCRFreeSyncLen:
                    // Splits one hex digit into its upper bits (convert >> 2) and its low two
                    // bits; XOR with the shifted upper part clears the upper bits. For "7" = 7,
                    // upperValue is 1 and freeSyncValue is 7 ^ 4 = 3.
                    int convert = Integer.parseInt(DataList.get(type), 16);
                    int upperValue = convert>>2;
                    int freeSyncValue = convert ^ (upperValue<<2);
                    // The int overload with mask 2: upperValue 1 has bit 1 clear, so HDCR is 1 and
                    // enabled; freeSyncValue 3 has bit 1 set, so AdaptiveSync becomes 1 and
                    // disabled.
                    SetValue(upperValue, cmd, Message.CommandType.HDCR, DisableMask_Units);
                    // Once HDCR is set, the command is added here and replaced by a new one, so
                    // the AdaptiveSync call below does not overwrite it; the second command is
                    // added by the check after the switch.
                    if(cmd.GetCmdType()!=Message.CommandType.None) {
                        cmds.add(cmd);
                        cmd = new BaseCommand(DataLengthType.HDCRFreeSyncLen);
                    }
                    SetValue(freeSyncValue, cmd, Message.CommandType.AdaptiveSync, DisableMask_Units);
                    break;
                case AntiMotionBlurEyeCareLen:
                    // Uses the same 2-bit split as HDCRFreeSyncLen, this time for ImageAntiBlur
                    // (upper bits) and EyeCare (low 2 bits). The upperValue and lowerValue locals
                    // are reused in the cases below.
                    convert = Integer.parseInt(DataList.get(type), 16);
                    // For "B" = 11, upperValue is 2 and lowerValue is 3, so ImageAntiBlur becomes
                    // 0 and EyeCare becomes 1, both disabled.
                    upperValue = convert>>2;
                    int lowerValue = convert ^ (upperValue<<2);
                    SetValue(upperValue, cmd, Message.CommandType.ImageAntiBlur, DisableMask_Units);
                    if(cmd.GetCmdType()!=Message.CommandType.None){
                        cmds.add(cmd);
                        cmd = new BaseCommand(DataLengthType.AntiMotionBlurEyeCareLen);
                    }
                    SetValue(lowerValue, cmd, Message.CommandType.EyeCare, DisableMask_Units);
                    break;
                case PIPPBPLen:
                    SetValue(type, cmd, Message.CommandType.PIPPBPOff, DisableMask_Tens);
                    break;
                case Nightvision:
                    SetValue(type, cmd, Message.CommandType.Nightvision, DisableMask_Hundreds);
                    break;
                case ScreenAssistanceLen:
                    SetValue(type, cmd, Message.CommandType.Crosshair, ZeroFill);
                    break;
                case RefreshRateScreenSize:
                    // Two hex digits split into upper and lower nibble: "2A" = 42 gives upperValue
                    // 2 and lowerValue 10.
                    convert = Integer.parseInt(DataList.get(type), 16);
                    upperValue = convert>>4;
                    lowerValue = convert ^ (upperValue<<4);
                    // FPSCounter uses mask 2, so 2 becomes 0 and disabled; ScreenSize below uses
                    // mask 8, so 10 becomes 2 and disabled.
                    SetValue(upperValue, cmd, Message.CommandType.FPSCounter, DisableMask_Units);
                    if(cmd.GetCmdType()!=Message.CommandType.None){
                        cmds.add(cmd);
                        cmd = new BaseCommand(DataLengthType.RefreshRateScreenSize);
                    }
                    SetValue(lowerValue, cmd, Message.CommandType.ScreenSize, DisableMask_Tens);
                    break;
                case ModeLen:
                    // Mode and the count and index fields go through SetMode, which never disables
                    // the command and maps a set 0x80 bit to 16 plus the rest.
                    SetMode(type, cmd, Message.CommandType.CurMode, DisableMask_Hundreds);
                    break;
                case ProfileNumbers:
                    SetMode(type, cmd, Message.CommandType.ProfileNumbers, DisableMask_Hundreds);
                    break;
                case MonitorNumbers:
                    SetMode(type, cmd, Message.CommandType.MonitorNumbers, DisableMask_Hundreds);
                    break;
                case MonitorIndex:
                    SetMode(type, cmd, Message.CommandType.MonitorIndex, DisableMask_Hundreds);
                    break;
                case HDRStatus:
                    SetValue(type, cmd, Message.CommandType.HDR,DisableMask_Hundreds);
                    break;
                case MonitorFuncCompleted:
                    SetValue(type, cmd, Message.CommandType.MonitorFuncCompleted, DisableMask_Hundreds);
                    break;
                case ECOMode:
                    SetValue(type, cmd, Message.CommandType.ECOMode, DisableMask_Hundreds);
                    break;
                case RefreshRate:
                    // The separate RefreshRate field uses the 0xF0 mask, unlike the upper nibble
                    // of the combined field, which uses mask 2.
                    SetValue(type, cmd, Message.CommandType.FPSCounter, ZeroFill);
                    break;
                case ScreenSize:
                    SetValue(type, cmd, Message.CommandType.ScreenSize, DisableMask_Hundreds);
                    break;
                case Profile1Enabled:
                    // Profile flags produce no command; the decoded value is written to
                    // ProfileEnalbedList instead.
                    SetProfileEnabled(DataLengthType.Profile1Enabled, DisableMask_Hundreds);
                    break;
                case Profile2Enabled:
                    SetProfileEnabled(DataLengthType.Profile2Enabled, DisableMask_Hundreds);
                    break;
                case Profile3Enabled:
                    SetProfileEnabled(DataLengthType.Profile3Enabled, DisableMask_Hundreds);
                    break;
                case Profile4Enabled:
                    SetProfileEnabled(DataLengthType.Profile4Enabled, DisableMask_Hundreds);
                    break;
                case Profile5Enabled:
                    SetProfileEnabled(DataLengthType.Profile5Enabled, DisableMask_Hundreds);
                    break;
                case ResolutionEnabled:
                    SetValue(type, cmd, Message.CommandType.PanelResolutionType, DisableMask_Hundreds);
                    break;
                case DSC:
                    SetValue(type, cmd, Message.CommandType.DSC, DisableMask_Hundreds);
                    break;
                case ScreenSize_11:
                    SetValue(type, cmd, Message.CommandType.ScreenSize_11, DisableMask_Hundreds);
                    break;
                case ScreenSize_1610:
                    SetValue(type, cmd, Message.CommandType.ScreenSize_1610, DisableMask_Hundreds);
                    break;
                case ScreenSize_245:
                    SetValue(type, cmd, Message.CommandType.ScreenSize_245, DisableMask_Hundreds);
                    break;
                case ScreenSize_27:
                    SetValue(type, cmd, Message.CommandType.ScreenSize_27, DisableMask_Hundreds);
                    break;
            }
            // Adds the single command of an ordinary field, or the second half of a split field.
            if(cmd.GetCmdType()!=Message.CommandType.None)
                cmds.add(cmd);
        }
        return  cmds;
    }

    /**
     * Sets the command type and parses the field's hex text from DataList. When every bit of MASK
     * is set, the value is stored with those bits cleared; otherwise it is stored unchanged.
     */
    private void SetValue(DataLengthType type, BaseCommand cmd, Message.CommandType cmdType, final int MASK){
        cmd.SetCmdType(cmdType);
        int convertedValue = Integer.parseInt(DataList.get(type), 16);
        if((convertedValue&MASK)==MASK){
            cmd.SetCmdValue((convertedValue ^ MASK));
            // This check compares against the literal 0xF0, which is ZeroFill's value, so the two
            // must stay equal for ZeroFill fields to keep their enabled state.
            if(MASK!=0xf0)
                cmd.SetEnabled(false);
        }
        else
            cmd.SetCmdValue(convertedValue);
    }

    /**
     * Same decision for a value already extracted from a split field, but here any matching mask
     * disables the command, with no 0xF0 exception.
     */
    private void SetValue(int value, BaseCommand cmd, Message.CommandType cmdType, final int MASK) {
        cmd.SetCmdType(cmdType);
        if((value&MASK)==MASK){
            cmd.SetCmdValue((value ^ MASK));
            cmd.SetEnabled(false);
        }
        else
            cmd.SetCmdValue(value);
    }

    /**
     * Like SetValue, but a set mask adds ProfileMask and never touches the enabled state: "82"
     * gives 16 + 2 = 18, and "05" gives 5.
     */
    private void SetMode(DataLengthType type, BaseCommand cmd, Message.CommandType cmdType, final int MASK){
        cmd.SetCmdType(cmdType);
        int convertedValue = Integer.parseInt(DataList.get(type), 16);
        if((convertedValue&MASK)==MASK){
            cmd.SetCmdValue(ProfileMask + (convertedValue ^ MASK));
        }else
            cmd.SetCmdValue(convertedValue);
    }

    /**
     * Same mapping as SetMode, stored under the profile's key instead of in a command: "80" gives
     * 16, and "00" gives 0.
     */
    private void SetProfileEnabled(DataLengthType type, final int MASK){
        int convertedValue = Integer.parseInt(DataList.get(type), 16);
        if((convertedValue & MASK) == MASK)
            ProfileEnalbedList.put(type, ProfileMask + (convertedValue ^ MASK));
        else
            ProfileEnalbedList.put(type, convertedValue);
    }
    //Need to synchronized
    public synchronized boolean GetProfileEnable(int profileIndex){
        // Indexes 0–4 map to Profile1Enabled through Profile5Enabled. A profile reads as disabled
        // only when its stored value is 0, which comes only from the raw field "00". A missing
        // key, such as a layout without profile flags, or any other value, including 16 from "80",
        // reads as enabled.
        boolean fRet = true;
        // An index outside 0–4 matches no case and returns the initial true.
        switch (profileIndex){
            case 0:
                // containsKey is checked first, so for a missing key the null from get is never
                // unboxed.
                if(!ProfileEnalbedList.containsKey(DataLengthType.Profile1Enabled) || ProfileEnalbedList.get(DataLengthType.Profile1Enabled) != 0)
                    fRet = true;
                else
                    fRet = false;
                break;
            case 1:
                if(!ProfileEnalbedList.containsKey(DataLengthType.Profile2Enabled) || ProfileEnalbedList.get(DataLengthType.Profile2Enabled) != 0)
                    fRet = true;
                else
                    fRet = false;
                break;
            case 2:
                if(!ProfileEnalbedList.containsKey(DataLengthType.Profile3Enabled) || ProfileEnalbedList.get(DataLengthType.Profile3Enabled) != 0)
                    fRet = true;
                else
                    fRet = false;
                break;
            case 3:
                if(!ProfileEnalbedList.containsKey(DataLengthType.Profile4Enabled) || ProfileEnalbedList.get(DataLengthType.Profile4Enabled) != 0)
                    fRet = true;
                else
                    fRet = false;
                break;
            case 4:
                if(!ProfileEnalbedList.containsKey(DataLengthType.Profile5Enabled) || ProfileEnalbedList.get(DataLengthType.Profile5Enabled) != 0)
                    fRet = true;
                else
                    fRet = false;
                break;

        }
        return fRet;
    }
}
