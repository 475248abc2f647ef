/*
 * Decodes a hex string into LED count, index and mode, two characters each, and stores them in
 * DataList under matching keys. Init sets the decoding order and must run before ConvertData.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LEDConvert {

    public enum DataLengthType {
        None(0),
        LEDCount(2),
        LEDIndex(2),
        LEDMode(2);


        private int mValue;

        DataLengthType(final int value){
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    //指示LED解碼順序
    private List<DataLengthType> DataFormat;
    public Map<DataLengthType, Integer> DataList = new HashMap<DataLengthType, Integer>();

    private static LEDConvert instance;

    public static LEDConvert GetInstance(){
        if(instance == null)
            instance = new LEDConvert();

        return instance;
    }

    public void Init(){
        // This order fixes the field positions: count at characters 1–2, index at 3–4 and mode at
        // 5–6 of the padded array.
        DataFormat = Arrays.asList(DataLengthType.LEDCount, DataLengthType.LEDIndex, DataLengthType.LEDMode);
    }

    public void ConvertData(String data){
        DataList.clear();
        String[] dataArr = data.split("");

        //split結果首項不為空時補上前導字元，使資料從索引1開始
        if (dataArr!=null && dataArr.length!=0 && !dataArr[0].equals("")){
            data = " " + data;
            dataArr = data.split("");
        }

        int start =1;
        for(DataLengthType t : DataFormat) {
            String tmp = "";
            for(int i=start; i<start+t.getValue(); i++) {
                tmp += dataArr[i];
            }

            if (DataList.containsKey(t))
                DataList.remove(t);
            // For example, "0A03FF" gives LEDCount 10, LEDIndex 3 and LEDMode 255. Characters past
            // the sixth are ignored, and fewer than six throw ArrayIndexOutOfBoundsException.
            // Unlike DCStatusConvert's version, this method is not synchronized.
            int value = Integer.parseInt(tmp, 16);
            DataList.put(t, value);

            start += t.getValue();
        }
    }
}
