/*
 * Decodes a hex string into named integer fields, here a single two-character DCInstalled field.
 * The singleton's Init must run before ConvertData, because the field order list is only set
 * there. ConvertData then fills DataList, which CheckDCInstalled reads.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DCStatusConvert {

    public enum DataLengthType {
        /**
         * Each constant's value is the number of hex characters that field takes in the input.
         */
        None(0),
        DCInstalled(2);
        private int mValue;

        DataLengthType(final int value){
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    //指示dc解碼順序
    private List<DataLengthType> DataFormat;
    public Map<DataLengthType, Integer> DataList = new HashMap<DataLengthType, Integer>();

    private static DCStatusConvert instance;

    public static DCStatusConvert GetInstance(){
        if(instance == null)
            instance = new DCStatusConvert();

        return instance;
    }

    public void Init(){
        DataFormat = Arrays.asList(DataLengthType.DCInstalled);
    }

    public synchronized void ConvertData(String data){
        DataList.clear();
        // Older Java versions put an empty element first in the result of split(""), while newer
        // ones do not; the padding below puts the first data character at index 1 in both cases.
        String[] dataArr = data.split("");
        //split結果首項不為空時補上前導字元，使資料從索引1開始
        if (dataArr!=null && dataArr.length!=0 && !dataArr[0].equals("")){
            data = " " + data;
            dataArr = data.split("");
        }

        int start =1;
        String tmp = "";
        for(DataLengthType t : DataFormat) {
            for(int i=start; i<start+t.getValue(); i++) {
                tmp += dataArr[i];
            }

            if (DataList.containsKey(t))
                DataList.remove(t);
            // For example, input "01" becomes " 01", and the characters "0" and "1" join into "01"
            // and parse to 1. Input shorter than the format throws ArrayIndexOutOfBoundsException,
            // and non-hex characters throw NumberFormatException, both after DataList has been
            // cleared.
            int value = Integer.parseInt(tmp, 16);
            DataList.put(t, value);

            tmp = "";
            start += t.getValue();
        }
    }

    public boolean CheckDCInstalled(){
        // True only when the last conversion stored exactly 1; a missing key or any other value
        // gives false.
        return DataList.containsKey(DataLengthType.DCInstalled) && DataList.get(DataLengthType.DCInstalled) == 1;
    }
}
