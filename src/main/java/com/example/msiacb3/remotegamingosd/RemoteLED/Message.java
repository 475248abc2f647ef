/*
 * Gives the remote link between the app and a monitor or LED server a shared set of integer codes
 * and shared state. Enums map each handshake step, OSD command, version threshold, monitor model
 * and LED effect to an integer code, and int constants name the message kinds. Static fields hold
 * session state that any class can read and change, such as the current connect step, the command,
 * the server name and the LED mode. Paired servers live in the instance map PairedList and are
 * saved as name:pincode lines in Setting.txt. The last LED mode for each server lives in the
 * static LastCmdList and is saved in LEDMode.txt. currentServerName must be set before LoadLEDMode
 * or SaveLEDMode is called, because both use it as their key.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Message {

    /**
     * Steps of the search, connect, keep-alive and status exchange. The codes run from 0 to 36
     * with no gaps, so each value equals the constant's ordinal as long as new constants are
     * appended with the next number.
     */
    public enum ConnectType {
        None(0),
        ClientSearch(1),
        ServerACKSearch(2),
        ClientConnect(3),
        ServerACKConnect(4),
        ServerACKConnectPaired(5),
        ServerAcceptConnect(6),
        ClientRemote(7),
        ServerRemoteACK(8),
        ClientCheckConnected(9),
        ServerCheckConnected(10),
        ClientAliveAck(11),
        ServerAliveCheck(12),
        ClientAliveCheck(13),
        ServerAckStatus(14),
        ClientSendCheckCommand(15),
        ServerNotAcceptConnect(16),
        ServerAckProfileDone(17),
        ServerAckNoneProfile(18),
        ServerDeviceChanged(19),
        ServerDeviceChangeDone(20),
        ServerNonDeviceActive(21),
        ServerProfileChanged(22),
        ServerWaitFreeSyncStatus(23),
        ServerWaitFreeSyncStatusDone(24),
        RemoteServerDeviceChangeDone(25),
        ClientLEDModeChange(26),
        ClientLEDDeviceChange(27),
        ServerLEDModeChangeAck(28),
        ServerLEDDeviceChangeDone(29),
        ServerLEDDeviceLost(30),
        ClientStartLEDRemote(31),
        ServerAckLEDStatus(32),
        ServerAckAlive(33),
        ServerAckDCStatus(34),
        ServerWaitPIPPBPModeChanged(35),
        ClientAskStatus(36);

        /**
         * Integer code returned by getValue. It is fixed by the constructor argument, not by the
         * declaration order.
         */
        private int mValue;
        ConnectType(int value){
            mValue = value;
        }

        public int getValue(){return mValue;}
    }

    /**
     * Compares the model string with the decimal text of every MonitorModel code. It returns true
     * on the first code that matches, but only if that constant's name does not contain "Temp".
     * The check is an exact, case-sensitive string match on both sides, so "073" or " 73" match
     * nothing and return false. "73" matches Temp73 and is rejected. A null model never equals a
     * code text, so it falls through to false.
     */
    public static boolean CheckModelSupport(String model){
        for (Message.MonitorModel c : MonitorModel.values()){
            if (Integer.toString(c.getmValue()).equals(model) && !c.toString().contains("Temp"))
                return true;
        }
        return false;
    }

    /**
     * Command codes for OSD settings. They run from 0 to 155 with no gaps, so each code equals its
     * ordinal, and a new command must be appended with the next number to keep that pairing.
     */
    public enum CommandType {
        None(0),
        GamingMode(1),
        BlackEqualizer(2),
        ResponseTime(3),
        MotionBlurFree(4),
        HDCR(5),
        GameLatencyFree(6),
        FPSCounter(7),
        GameTimer(8),
        Crosshair(9),
        AdaptiveSync(10),
        ScreenSize(11),
        Perfessional(12),
        EyeCare(13),
        ImageAntiBlur(14),
        ContrastEnhance(15),
        Brightness(16),
        Contrast(17),
        Sharpness(18),
        ColorTemperautre(19),
        InputSource(20),
        MonitorInputSourceSplit(21),
        Hotkey(22),
        Language(23),
        Transparency(24),
        OSDTimeOut(25),
        Reset(26),
        FPSCounterLoc(27),
        GameTimerSettingSelection(28),
        GameTimerCounter1(29),
        GameTimerCounterLoc(30),
        ColorR(31),
        ColorG(32),
        ColorB(33),
        PIPPBPOff(34),
        PBPSource(35),
        PIPSource(36),
        PIPSize(37),
        PIPLoc(38),
        Information(39),
        Color(40),
        GameTimerCounter2(41),
        GameTimerCounter3(42),
        GameTimerCounter4(43),
        NaviKeyUp(44),
        NaviKeyDown(45),
        NaviKeyLeft(46),
        NaviKeyRight(47),
        CrosshairEnable(48),
        AudioSelect(49),
        CurMode(50),
        EDID(51),
        SetSpecial(52),
        Model(53),
        PIPAudioSource(54),
        PBPAudioSource(55),
        SetSpecialGameTime(56),
        PIPDisplaySwitch(57),
        PIPAudioSwitch(58),
        PIPSpecial(59),
        ScreenSizeSpecial(60),
        AspectRatio(61),
        UARTVersion(62),
        Get(63),
        FreeSyncStatus(64),
        RefreshRateHz(65),
        Standard(66),
        ProfileNumbers(67),
        ChangeMonitor(68),
        RestoreDefualt(69),
        PowerOn(70),
        PowerOff(71),
        DeviceChange(72),
        MonitorNumbers(73),
        MonitorIndex(74),
        RGBLED(75),
        PenDriverSwitch(76),
        Nightvision(77),
        FourSourceAudioSwitch(78),
        P1Source(79),
        P2Source(80),
        P3Source(81),
        P4Source(82),
        HDR(83),
        ScreenAssistancePosition(84),
        ScreenAssistancePositionReset(85),
        AlarmClockCustomPosition(86),
        RefreshRateCustomPosition(87),
        DeepSleep(88),
        ECOFriendly(89),
        AudioVolume(90),
        QuickCharger(91),
        AutoScan(92),
        HDMICEC(93),
        OptixScope(94),
        OptixScopeSize(95),
        OptixScopeRatio(96),
        PIPCustomPosition(97),
        PBPMode(98),
        ECOMode(99),
        ChangeProfile(100),
        MonitorFuncCompleted(101),
        AutoBrightnessControl(102),
        AmbientRGBLight(103),
        SoundTune(104),
        KVM(105),
        SmartCrosshairColor(106),
        DPOverClocking(107),
        AutoBrightnessCustom(108),
        Joystick(109),
        PBPSource1(110),
        PBPSource2(111),
        PanelName(112),
        HDMI2_1(113),
        LocalDimming(114),
        PixelShift(115),
        PanelProtectShortTime(116),
        PanelProtectLongTime(117),
        StaticScreenDetection(118),
        MysticLight(119),
        RGBBrightness(120),
        DisplayHDR(121),
        TypeCPDCharge(122),
        StaticScreenDetectionStartin(123),
        StaticScreenDetectionTimerequired(124),
        StaticScreenDetectionReducingLevel(125),
        SetSpecialStaticScreenDetection(126),
        CustomProtectCurrentTime(127),
        CustomProtectScheduleTime(128),
        SetSpecialCustomProtectSchedule(129),
        CustomProtectSchedule(130),
        HDMI1KVMSetting(131),
        HDMI2KVMSetting(132),
        DPKVMSetting(133),
        TypeCKVMSetting(134),
        KVMSettingChanged(135),
        MultiLogoDetection(136),
        MultiLogoDetectionReducingLevel(137),
        TaskbarDetection(138),
        TaskbarDetectionReducingLevel(139),
        BoundaryDetection(140),
        BoundaryDetectionReducingLevel(141),
        PBPCustomizeAdjustment(142),
        AI_Vision(143),
        ProtectNotice(144),
        HotkeyOptixScope(145),
        HotkeyOptixScopeSize(146),
        HotkeyOptixScopeRatio(147),
        DSC(148),
        PowerLED(149),
        PanelResolutionType(150),
        ScreenSize_11(151),
        ScreenSize_1610(152),
        ScreenSize_245(153),
        ScreenSize_27(154),
        V2ImageEnhancementLen(155);

        /**
         * Code for the command, read through getValue.
         */
        private int mValue;
        CommandType(int value){
            mValue = value;
        }

        public int getValue(){return mValue;}
    }

    /**
     * Version levels stored as doubles even though every code is a whole number from 0 to 47.
     * getmValue therefore returns a double, which suits numeric comparisons against other version
     * values.
     */
    public enum AppVersion{
        None(0),
        MPG27C_NoAspectRatio(1),
        MPG27C_AspectRatio(2),
        MPG27CQ(3),
        MAG241C(4),
        MAG271C(5),
        MAG241CR(6),
        MAG271CR(7),
        MPG27CQ2(8),
        MAG271CQR(9),
        MAG321CQR(10),
        MAG321CUR(11),
        MAG271R(12),
        MAG322CQRV(13),
        MPG341CQR(14),
        PS341WU(15),
        MAG271V(16),
        MPG341CQRV(17),
        MAG251RX(18),
        MAG271QR(19),
        MAG272CRX(20),
        MAG272CQR(21),
        MAG272R(22),
        MAG272QR(23),
        MAG322CQR(24),
        TEMP7(25),
        MAG322CR(26),
        MAG272C(27),
        MAG272(28),
        MAG270CR(29),
        MAG271CQP(30),
        MAG272QP(31),
        MAG272CR(32),
        MAG322C(33),
        MAG301CR(34),
        TEMP(35),
        MAG273(36),
        MAG273R(37),
        MAG240CR(38),
        StandardFunc(39),
        ECOMode(40),
        MAG274V48(41),
        CrosshairAckStatus(42),
        MysticLightV2(43),
        MysticLightV3(44),
        PanelTypeV4(45),
        AIMenuV5(46),
        GI4(47);

        /**
         * Version level as a double. The integer literals in the constant list are widened when
         * they are passed to the constructor.
         */
        private double mValue;
        AppVersion(double value){ mValue = value; }

        public double getmValue(){return mValue;}
    }

    /**
     * Firmware thresholds with sparse codes (0, 16, 17, 19, 48, 49, 51, 54, 56, 61, 66), so the
     * value is not the ordinal. Each constant's number also appears in its name.
     */
    public enum UartVersion{
        None(0),
        AspectRatio_FW16(16),
        FreeSyncStatus_RefreshRate_FW17(17),
        FreeSyncNewBehavior_FW19(19),
        NewMode_48(48),
        ECOSwitch_49(49),
        ECOMonitorMode51(51),
        LocalDimming_54(54),
        PremiumColor_56(56),
        ECOMonitorMode_NewScreenSizeItem_61(61),
        PremiumColor_NewScreenSizeItem_66(66);

        /**
         * Threshold returned by getmValue as a double.
         */
        private double mValue;
        UartVersion(double value){ mValue = value; }

        public double getmValue(){return mValue;}
    }

    /**
     * Tells whether a UI change came from the user (0) or from a sync (1).
     */
    public enum UIStatus{
        ChangeByUser(0),
        ChangeBySync(1);

        private int mValue;
        UIStatus(int value){ mValue = value; }

        public int getmValue(){return mValue;}
    }

    /**
     * Tells whether a device change came from the PC (0) or from the remote (1).
     */
    public enum DeviceChangeState{
        ChangeByPC(0),
        ChangeByRemote(1);

        private int mValue;
        DeviceChangeState(int value){ mValue = value; }

        public int getmValue(){return mValue;}
    }

    /**
     * Model codes from 0 to 142 with no gaps, so each code equals its ordinal. CheckModelSupport
     * compares this code, as text, with the model string it receives. Constants with "Temp" in
     * their name still occupy their code, but CheckModelSupport rejects them.
     */
    public enum MonitorModel{
        MPG27C(0),
        MPG27CQ(1),
        MAG241C(2),
        MAG271C(3),
        MAG241CR(4),
        MAG271CR(5),
        MAG271CQR(6),
        TEMP1(7),
        TEMP2(8),
        MPG27CQ2(9),
        MAG321CQR(10),
        MAG321CURV(11),
        MAG271R(12),
        MAG322CQRV(13),
        MPG341CQR(14),
        PS341WU(15),
        MAG271V(16),
        MPG341CQRV(17),
        MAG251RX(18),
        MAG271QR(19),
        MAG272CRX(20),
        MAG272CQR(21),
        MAG272R(22),
        MAG272QR(23),
        MAG322CQR(24),
        TEMP7(25),
        MAG322CR(26),
        MAG272C(27),
        MAG272(28),
        MAG270CR(29),
        MAG271CQP(30),
        MAG272QP(31),
        MAG272CR(32),
        MAG322C(33),
        MAG301CR(34),
        TEMP8(35),
        MAG273(36),
        MAG273R(37),
        MAG240CR(38),
        TEMP9(39),
        TEMP10(40),
        MAG274(41),
        MAG274R(42),
        MPG273CQR(43),
        MPG273CQRX_QD(44),
        MPG323CQR(45),
        TEMP46(46),
        TEMP47(47),
        MAG271VCR(48),
        MAG273CQR(49),
        MPG343CQR(50),
        TEMP51(51),
        MAG274QRF(52),
        MAG274QRF_QD(53),
        AG321CR(54),
        AG321CQR(55),
        MAG324CP(56),
        TEMP57(57),
        PAG304CR2(58),
        TEMP59(59),
        MAG272CQP(60),
        MAG322CQP(61),
        MAG301RF(62),
        MAG245R(63),
        MAG275R(64),
        MPG341QR(65),
        MAG273R2(66),
        MAG301CR3(67),
        MAG274R2(68),
        MAG2742(69),
        MPG321QRF(70),
        MPG321UR(71),
        MAG2732(72),
        Temp73(73),
        Temp74(74),
        MAG321QR(75),
        MAG274QRX(76),
        MAG245R2(77),
        MAG275R2(78),
        MAG274CP(79),
        MAG281URF(80),
        MAG281URV(81),
        MPG273CQR_QD(82),
        MPG321URXBOX(83),
        Temp84(84),
        Temp85(85),
        Temp86(86),
        Temp87(87),
        Temp88(88),
        Temp89(89),
        Temp90(90),
        MAG401QR(91),
        Temp92(92),
        Temp93(93),
        MAG321QR_QD(94),
        MAG275CQRXF(95),
        MEG342C_QD_OLED(96),
        MAG325CQRXF(97),
        MAG325CQRF_QD(98),
        MAG275CQRF_QD(99),
        MAG323UPF(100),
        MAG274UPF(101),
        Temp102(102),
        Temp103(103),
        MAG322UPF(104),
        MAG341CQP_QD_OLED(105),
        MAG274QRF_QD_E2(106),
        MPG491CQP_QD_OLED(107),
        Temp108(108),
        MPG274URF_QD(109),
        MPG271QRX_QD_OLED(110),
        MPG321URX_QD_OLED(111),
        Temp112(112),
        Temp113(113),
        MPG275CQRXF(114),
        MPG325CQRXF(115),
        Temp116(116),
        MPG341CQPX_QD_OLED(117),
        MAG274QRF_QD_E2_MH(118),
        MAG275CQRF_QD_E2(119),
        Temp120(120),
        Temp121(121),
        Temp122(122),
        MAG325CQRF_QD_E2(123),
        MPG491CQPX_QD_OLED(124),
        MPG321CURX_QD_OLED(125),
        MPG322URX_QD_OLED(126),
        MPG272URX_QD_OLED(127),
        MPG321URXW_QD_OLED(128),
        MAG322URDFE16(129),
        MAG272URDFE16(130),
        MPG346CQRFX24(131),
        MPG274URDFWE16M(132),
        Temp133(133),
        MPG242RX60N(134),
        MPG271Q_QD_OLED_X50(135),
        Temp136(136),
        MPG341CQR_QD_OLED_X36(137),
        Temp138(138),
        Temp139(139),
        Temp140(140),
        Temp141(141),
        MPG322UR_QD_OLED_X24(142);

        /**
         * Model code that CheckModelSupport turns into decimal text.
         */
        private int mValue;
        MonitorModel(int value){mValue = value;}

        public int getmValue() {
            return mValue;
        }
    }

    /**
     * Message-kind codes from the client side. They run 1 to 9 and then jump to 16, so the numbers
     * are not contiguous.
     */
    public static final int ClientBroadCastCommand = 1;
    public static final int ClientQuestionCommand = 2;
    public static final int ClientAnswerCommand = 3;
    public static final int ClientConnectCommand = 4;
    public static final int ClientStaticOpenCommand = 5;
    public static final int ClientStaticCloseCommand = 6;
    public static final int ClientCheckAliveCommand = 7;
    public static final int ClientLEDSettingCommand = 8;
    public static final int ClientLEDSettingSingleCommand = 9;
    public static final int ClientCheckContentedCommand = 16;

    /**
     * Message-kind codes from the server side. They run 17 to 25 and then jump to 48 and 49.
     */
    public static final int ServerBroadCastCommand = 17;
    public static final int ServerQuestionCommand = 18;
    public static final int ServerAnswerCommand = 19;
    public static final int ServerPinCodeCommand = 20;
    public static final int ServerPairedCommand = 21;
    public static final int ServerCheckPairedCommand = 22;
    public static final int ServerLEDSettingCommand = 23;
    public static final int ServerLEDSettingSingleCommand = 24;
    public static final int ServerLEDSettingACKCommand = 25;
    public static final int ServerCheckConnectedACKCommand = 48;
    public static final int ServerDisableRemoteCommand = 49;

    public static final int CLientStopConnectCommand = 50;

    /**
     * These two codes, 512 and 513, lie above every client and server message code listed here, so
     * they cannot be mistaken for one of those.
     */
    public static final int STARTACTIVITYMESSAGE = 512;
    public static final int FINISHACTIVITYMESSAGE = 513;

    /**
     * LED message codes: 32, then 37 to 40.
     */
    public static final int LED_REMOTE = 32;
    public static final int LED_SETTING = 37;
    public static final int LED_SETTINGSINGLE = 38;
    public static final int LED_ALIVE = 39;
    public static final int LED_ALIVE_CHECKED = 40;

    /**
     * Static, so a single command value string is shared by every user of this class.
     */
    public static String CommandValue;

    /**
     * LED effects numbered from 0 to 19. SyncLEDMode, LoadLEDMode and SaveLEDMode store and parse
     * these values.
     */
    public enum LEDMode{
        None(0),
        Color(1),
        Audio(2),
        Breath(3),
        GradientColor(4),
        CPUTemp(5),
        Random(6),
        Rainbow(7),
        RGB_Meteor_shower(8),
        RGB_light(9),
        RGB_Marquee(10),
        WaterDrop(11),
        AudioPop(12),
        AudioRap(13),
        AudioJazz(14),
        AudioPlay(15),
        AudioMovie(16),
        Flashing(17),
        DoubleFlashing(18),
        UserDefine(19);

        private int mValue;
        LEDMode(int value){
            mValue = value;
        }

        public int getValue(){return mValue;}
    }

    /**
     * Command codes for LED effects. Extra commands such as S3ModeEbable and LEDRemoteOn sit
     * between the effects, so these numbers differ from LEDMode for the same effect. Always
     * convert with ConvertType rather than reusing LEDMode's value.
     */
    public enum LEDCmdType{
        None(0),
        Color(1),
        Audio(2),
        Breath(3),
        GradientColor(4),
        CPUTemp(5),
        Random(6),
        Rainbow(7),
        RGB_Meteor_shower(8),
        RGB_light(9),
        S3ModeEbable(10),
        S3ModeDisable(11),
        LEDBarTurnOff(12),
        RGB_Marquee(13),
        DynamicColorSetting(14),
        LEDRemoteOn(15),
        LEDRemoteOff(16),
        WaterDrop(17),
        AudioPop(18),
        AudioRap(19),
        AudioJazz(20),
        AudioPlay(21),
        AudioMovie(22),
        Flashing(23),
        DoubleFlashing(24),
        UserDefine(25);

        private int mValue;
        LEDCmdType(int value){
            mValue = value;
        }

        public int getValue(){return mValue;}
    }

    /**
     * Button state codes 0 to 2, with Enable as the starting value of currentButtonStatus.
     */
    public enum ButtonStatus{
        Npne(0),
        Enable(1),
        Disable(2);

        private int mValue;
        ButtonStatus(int ButtonStatus_Item){
            mValue = ButtonStatus_Item;
        }
        public int getValue(){return mValue;}
    }

    /**
     * App phase codes 0 to 3. currentWorkingStatus starts at OnStartUp.
     */
    public enum AppWorkingType{
        None(0),
        OnStartUp(1),
        OnModeSelecting(2),
        OnStaticSetting(3);

        private int mValue;
        AppWorkingType(int AppWorkingType_Item){
            mValue = AppWorkingType_Item;
        }
        public int getValue(){return mValue;}
    }

    /**
     * RGB lighting effects with codes from 0 to 15.
     */
    public enum RGBLEDType{
        Close(0),
        Static(1),
        GamingEcho(2),
        MSI_Marquee(3),
        WaterDrop(4),
        Rainbow(5),
        Lighting(6),
        Breathing(7),
        Flashing(8),
        Random(9),
        Synchronize(10),
        Marquee(11),
        Meteor(12),
        ColorPulse(13),
        ColorCycle(14),
        ColorWave(15);

        private int mValue;
        RGBLEDType(int value){mValue = value;}
        public int getValue(){return mValue;}
    }

    /**
     * Selects whether the remote target is the monitor (0) or the lighting (1).
     */
    public enum RemoteType{
        RemoteMonitor(0),
        RemoteMysticLight(1);

        private int mValue;
        RemoteType(int value){mValue = value;}
        public int getValue(){return mValue;}
    }

    /**
     * Declared values place Cinema at 6, Designer at 7, AdobeRGB at 9, DisplayP3 at 10 and ECO at
     * 11. ConvertMonitorMode does not follow this order.
     */
    public enum MonitorMode{
        User(0),
        FPS(1),
        Racing(2),
        RTS(3),
        RPG(4),
        Reader(5),
        Cinema(6),
        Designer(7),
        HDR(8),
        AdobeRGB(9),
        DisplayP3(10),
        ECO(11),
        Calibration1(12),
        Calibration2(13),
        Calibration3(14),
        PremiumColor(15),
        BlackWhite(16),
        Profile1(17),
        Profile2(18),
        Profile3(19),
        Profile4(20),
        Profile5(21);

        private int mValue;
        MonitorMode(int value){mValue = value;}
        public int getmValue(){return mValue;}
    }

    // Maps the monitor's mode index to a mode; this order differs from the enum values
    public static MonitorMode ConvertMonitorMode(int Value) {
        // Any index outside 0 to 21, including a negative one, matches no case and keeps this
        // default of User.
        MonitorMode Tmp = MonitorMode.User;
        switch (Value) {
            case 0:
                Tmp = MonitorMode.User;
                break;
            case 1:
                Tmp = MonitorMode.FPS;
                break;
            case 2:
                Tmp = MonitorMode.Racing;
                break;
            case 3:
                Tmp = MonitorMode.RTS;
                break;
            case 4:
                Tmp = MonitorMode.RPG;
                break;
            case 5:
                Tmp = MonitorMode.Reader;
                break;
            // Index 6 gives Designer (declared value 7) and index 7 gives Cinema (declared value
            // 6). Looking up a mode by getmValue would therefore return the wrong one for these
            // indices.
            case 6:
                Tmp = MonitorMode.Designer;
                break;
            case 7:
                Tmp = MonitorMode.Cinema;
                break;
            case 8:
                Tmp = MonitorMode.HDR;
                break;
            // Index 9 gives ECO (declared value 11), while 10 and 11 give AdobeRGB (9) and
            // DisplayP3 (10).
            case 9:
                Tmp = MonitorMode.ECO;
                break;
            case 10:
                Tmp = MonitorMode.AdobeRGB;
                break;
            case 11:
                Tmp = MonitorMode.DisplayP3;
                break;
            case 12:
                Tmp = MonitorMode.Calibration1;
                break;
            case 13:
                Tmp = MonitorMode.Calibration2;
                break;
            case 14:
                Tmp = MonitorMode.Calibration3;
                break;
            case 15:
                Tmp = MonitorMode.PremiumColor;
                break;
            case 16:
                Tmp = MonitorMode.BlackWhite;
                break;
            case 17:
                Tmp = MonitorMode.Profile1;
                break;
            case 18:
                Tmp = MonitorMode.Profile2;
                break;
            case 19:
                Tmp = MonitorMode.Profile3;
                break;
            case 20:
                Tmp = MonitorMode.Profile4;
                break;
            case 21:
                Tmp = MonitorMode.Profile5;
                break;
        }

        return Tmp;
    }

    /**
     * Converts an LED effect to its command code by matching the constant name, because the
     * numbers differ between the two enums. Every LEDMode constant has a case. A null mode throws
     * NullPointerException at the switch, since switching on an enum reads its ordinal.
     */
    public static LEDCmdType ConvertType(LEDMode mode){
        LEDCmdType Tmp = LEDCmdType.None;
        switch (mode) {
            case None:
                Tmp = LEDCmdType.None;
                break;
            case Color:
                Tmp = LEDCmdType.Color;
                break;
            case Audio:
                Tmp = LEDCmdType.Audio;
                break;
            case Breath:
                Tmp = LEDCmdType.Breath;
                break;
            case GradientColor:
                Tmp = LEDCmdType.GradientColor;
                break;
            case CPUTemp:
                Tmp = LEDCmdType.CPUTemp;
                break;
            case Random:
                Tmp = LEDCmdType.Random;
                break;
            case Rainbow:
                Tmp = LEDCmdType.Rainbow;
                break;
            case RGB_Meteor_shower:
                Tmp = LEDCmdType.RGB_Meteor_shower;
                break;
            case RGB_light:
                Tmp = LEDCmdType.RGB_light;
                break;
            // Example: LEDMode.RGB_Marquee has value 10 but returns LEDCmdType.RGB_Marquee with
            // value 13. Likewise, WaterDrop goes from 11 to 17.
            case RGB_Marquee:
                Tmp = LEDCmdType.RGB_Marquee;
                break;
            case WaterDrop:
                Tmp = LEDCmdType.WaterDrop;
                break;
            case AudioPop:
                Tmp = LEDCmdType.AudioPop;
                break;
            case AudioRap:
                Tmp = LEDCmdType.AudioRap;
                break;
            case AudioJazz:
                Tmp = LEDCmdType.AudioJazz;
                break;
            case AudioPlay:
                Tmp = LEDCmdType.AudioPlay;
                break;
            case AudioMovie:
                Tmp = LEDCmdType.AudioMovie;
                break;
            case Flashing:
                Tmp = LEDCmdType.Flashing;
                break;
            case DoubleFlashing:
                Tmp = LEDCmdType.DoubleFlashing;
                break;
            case UserDefine:
                Tmp = LEDCmdType.UserDefine;
                break;
        }

        return Tmp;
    }

    /**
     * Static, so all callers share one current connect step and one current command. Both start at
     * None.
     */
    public static ConnectType CurConnectType = ConnectType.None;
    public static CommandType CurCommandType = CommandType.None;

    public String ReceivePinCode;
    /**
     * Server name mapped to pin code. LoadPairedServerList fills it, SavePairedServerList and
     * createText write it out, and CheckPairedPinCode reads it. Each instance has its own map.
     */
    public Map<String, String> PairedList = new HashMap<String, String>();
    /**
     * Static map from server name to the LED mode value as text, shared by SaveLEDMode and
     * LoadLEDMode.
     */
    public static Map<String, String> LastCmdList = new HashMap<String, String>();
    public static Map<String, String> ColorBarList = new HashMap<String, String>();
    /**
     * Shared current LED effect. It starts as Color until SyncLEDMode or LoadLEDMode replaces it.
     */
    public static LEDMode CurrentLEDMode= LEDMode.Color;
    public static Boolean LEDbarEnable = false;
    public static ButtonStatus currentButtonStatus = ButtonStatus.Enable;
    public static AppWorkingType currentWorkingStatus = AppWorkingType.OnStartUp;

    /**
     * Key used by SaveLEDMode and LoadLEDMode. It is null until some caller assigns it.
     */
    public static String currentServerName ;
    public static String DeviceName;
    public static String ModelName;
    public static AppVersion CurAppVersion;
    public static String UARTVersion;
    public static String PinCode;

    /**
     * Adds every "name:pincode" line of Setting.txt to PairedList. It does not clear entries
     * already in the map, and a later line with the same name overwrites an earlier one. Any
     * failure, such as a missing file or a bad line, is swallowed, and loading stops at that
     * point.
     */
    public void LoadPairedServerList(Context c)
    {
        File path = c.getFilesDir();
        File file = new File(path, "Setting.txt");
        BufferedReader br = null;

        try {
            // Without the file nothing is read, br stays null, and the NullPointerException from
            // br.close() in the finally block is caught.
            if(file.exists()) {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                String st;
                // Each line is stored as "name:pincode"
                while ((st = br.readLine()) != null) {
                    // Only the first two parts are used, so a pin code that contains ":" is cut
                    // short. An empty line or a line without ":" gives a one-element array, and
                    // list[1] then throws. The catch ends the loop, but lines read before that
                    // point stay in the map.
                    String[] list = st.split(":");
                    PairedList.put(list[0],list[1]);

                }
            }

        } catch (Exception e) {

        } finally {
            try {
                br.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Replaces Setting.txt with one "name:pincode" line per PairedList entry, in HashMap iteration
     * order. LoadPairedServerList can read the result back.
     */
    public void SavePairedServerList(Context c)
    {
        File path = c.getFilesDir();
        File file = new File(path, "Setting.txt");

        FileOutputStream stream = null;
        try {

            // Opening the stream truncates the file before any text is written. If building or
            // writing the text fails after this point, the file can be left empty.
            stream = new FileOutputStream(file);
            String str = "";
            Iterator<String> it = PairedList.keySet().iterator();
            while(it.hasNext()){
                String key = it.next();
                str = str +   ( key + ":" + PairedList.get(key) +"\n");
            }
            // getBytes uses the platform default charset. On Android that is UTF-8, which matches
            // the charset LoadPairedServerList reads with.
            stream.write(str.getBytes());

           stream.flush();
        } catch (Exception e) {

        } finally {
            // If the stream never opened, stream is null, and the NullPointerException from close
            // is caught here.
            try {
                stream.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Truncates and writes Setting.txt with the same "name:pincode" lines as SavePairedServerList,
     * using the same steps and the same handling of failures.
     */
    public void createText(Context c)
    {
        File path = c.getFilesDir();
        File file = new File(path, "Setting.txt");

        FileOutputStream stream = null;
        try {

            stream = new FileOutputStream(file);
            String str = "";
            Iterator<String> it = PairedList.keySet().iterator();
            while(it.hasNext()){
                String key = it.next();
                str = str +   ( key + ":" + PairedList.get(key) +"\n");
            }
            stream.write(str.getBytes());

            stream.flush();
        } catch (Exception e) {

        } finally {
            try {
                stream.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     * The PinCode parameter hides the static field of the same name. Only the argument is
     * compared.
     */
    public boolean CheckPairedPinCode( String MapName,  String PinCode)
    {

        // An unknown MapName makes get return null, and calling equals on it throws
        // NullPointerException. Nothing here catches it, so the exception reaches the caller. A
        // stored pin compares by exact string equality.
        if(PairedList.get(MapName).equals(PinCode))
            return  true;
        else
            return  false;
    }

    /**
     * Parses a mode number and updates CurrentLEDMode. "0" leaves the current mode unchanged.
     * Example: "3" becomes Breath, while "25" or "-1" fall outside 0 to 19 and set None.
     * Non-numeric text or null throws inside the try, the exception is swallowed, and the mode is
     * left as it was.
     */
    static public void SyncLEDMode(String Mode){
        try{
            int i = Integer.valueOf(Mode);
            if (i != 0) {
                CurrentLEDMode = ConvertLEDMode(i);
            }
        }catch(Exception e){

        }
    }

    /**
     * The case numbers match each LEDMode's value, so this returns the constant whose getValue
     * equals Value, and None for any other number.
     */
    static private LEDMode ConvertLEDMode(int Value) {
        LEDMode Tmp = LEDMode.None;
        switch (Value) {
            case 0:
                Tmp = LEDMode.None;
                break;
            case 1:
                Tmp = LEDMode.Color;
                break;
            case 2:
                Tmp = LEDMode.Audio;
                break;
            case 3:
                Tmp = LEDMode.Breath;
                break;
            case 4:
                Tmp = LEDMode.GradientColor;
                break;
            case 5:
                Tmp = LEDMode.CPUTemp;
                break;
            case 6:
                Tmp = LEDMode.Random;
                break;
            case 7:
                Tmp = LEDMode.Rainbow;
                break;
            case 8:
                Tmp = LEDMode.RGB_Meteor_shower;
                break;
            case 9:
                Tmp = LEDMode.RGB_light;
                break;
            case 10:
                Tmp = LEDMode.RGB_Marquee;
                break;
            case 11:
                Tmp = LEDMode.WaterDrop;
                break;
            case 12:
                Tmp = LEDMode.AudioPop;
                break;
            case 13:
                Tmp = LEDMode.AudioRap;
                break;
            case 14:
                Tmp = LEDMode.AudioJazz;
                break;
            case 15:
                Tmp = LEDMode.AudioPlay;
                break;
            case 16:
                Tmp = LEDMode.AudioMovie;
                break;
            case 17:
                Tmp = LEDMode.Flashing;
                break;
            case 18:
                Tmp = LEDMode.DoubleFlashing;
                break;
            case 19:
                Tmp = LEDMode.UserDefine;
                break;
        }

        return Tmp;
    }

    /**
     * Stores the current LED mode under currentServerName, then rewrites LEDMode.txt with every
     * LastCmdList entry as "name:value". Removing the key first gives the same result as put
     * alone, because put replaces an existing value.
     */
    public static void SaveLEDMode(Context c){
        if (LastCmdList.containsKey(currentServerName)) {
            LastCmdList.remove(currentServerName);
        }
        LastCmdList.put(currentServerName, String.valueOf(CurrentLEDMode.getValue()));

        File path = c.getFilesDir();
        File file = new File(path, "LEDMode.txt");

        FileOutputStream stream = null;
        try {
            // The text is built before the file is opened, so a failure while building it leaves
            // the old file untouched.
            String str = "";
            Iterator<String> it = LastCmdList.keySet().iterator();
            while(it.hasNext()){
                String key = it.next();
                str = str +   ( key + ":" + LastCmdList.get(key) +"\n");
            }

            // From here on the file is truncated, so a failed write can leave it empty.
            stream = new FileOutputStream(file);
            stream.write(str.getBytes());
            stream.flush();
        } catch (Exception e) {

        } finally {
            try {
                stream.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Merges every "name:value" line of LEDMode.txt into LastCmdList. When a line's name equals
     * currentServerName, that line also sets CurrentLEDMode. Lines are applied in file order.
     */
    public static void LoadLEDMode(Context c)
    {
        File path = c.getFilesDir();
        File file = new File(path, "LEDMode.txt");
        BufferedReader br = null;

        try {
            if(file.exists()) {

                br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                String st = "";
                while ((st = br.readLine()) != null) {
                    String[] list = st.split(":");
                    // The entry is stored before the name check. If currentServerName is null, the
                    // first line is added, then equals throws, the exception is caught, and the
                    // remaining lines are skipped.
                    LastCmdList.put(list[0], list[1]);
                    if(currentServerName.equals(list[0])) {
                        // A stored "0" sets None here, whereas SyncLEDMode ignores 0. Text that is
                        // not a number throws, the exception is caught, and reading stops.
                        CurrentLEDMode = ConvertLEDMode(Integer.valueOf(list[1]));
                    }
                }
            }

        } catch (Exception e) {

        } finally {
            try {
                br.close();
            } catch (Exception e) {

            }
        }
    }
}
