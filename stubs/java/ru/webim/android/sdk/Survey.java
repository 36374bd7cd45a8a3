// Stand-in for the Webim client SDK (ru.webim.android.sdk.Survey, unserved).
package ru.webim.android.sdk;

public class Survey {
    /** One survey question; answers are sent with MessageStream.sendSurveyAnswer. */
    public static class Question {
        public final String text;

        public Question(String text) {
            this.text = text;
        }
    }
}
