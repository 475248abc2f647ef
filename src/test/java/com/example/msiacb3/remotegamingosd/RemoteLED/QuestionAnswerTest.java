package com.example.msiacb3.remotegamingosd.RemoteLED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Checks that GetAnswer records the answer for a question in AnswerList.
 */
public class QuestionAnswerTest {

    @Test
    public void answersAKnownChoiceAndNullForAnUnknownOne() {
        QuestionAnswer qa = new QuestionAnswer();
        qa.init();
        assertEquals("2", qa.GetAnswer("c", "q1"));
        assertEquals("2", qa.AnswerList.get("q1"));
        // An unknown choice returns null and overwrites q1's entry with null.
        assertNull(qa.GetAnswer("z", "q1"));
        assertNull(qa.AnswerList.get("q1"));
    }
}
