/*
 * Maps the choice letters "a" to "e" to the answers "0" to "4" and records the latest answer for
 * each id.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED;

import java.util.HashMap;
import java.util.Map;

/**
 * 問答紀錄
 * */
public class QuestionAnswer {

    public Map<String, String> QADictionary;
    public Map<String, String> QuestionList;
    public Map<String, String> AnswerList;
    private String QAKey[] = { "a","b","c","d","e" };
    private String QAValue[] = { "0","1","2","3","4" };

    public void init(){
        QADictionary = new HashMap<String, String>();
        QuestionList = new HashMap<String, String>();
        AnswerList = new HashMap<String, String>();

        for(int i=0; i < QAKey.length; i++){
            QADictionary.put(QAKey[i], QAValue[i]);
        }
    }

    /**
     * Before init the maps are null, so the exception is caught and null is returned. An unknown
     * choice stores and returns null. For example, GetAnswer("c", "q1") returns "2" and records q1
     * as "2", replacing any earlier answer.
     */
    public String GetAnswer(String choice, String id){
        //回復答案
        String qaTemp=null;
        try{
            qaTemp = QADictionary.get(choice);

            if(AnswerList.containsKey(id))
                AnswerList.remove(id);

            AnswerList.put(id, qaTemp);
        }catch (Exception ex){
            return null;
        }

        return qaTemp;
    }
}
