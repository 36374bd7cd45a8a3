// Stand-in for the Webim client SDK (ru.webim.android.sdk.MessageStream, unserved): the chat of one session, kept in memory.
// currentOperator, departmentList, the typing, chat-state and visit-state listeners. A sent message joins the message
// list; the operator's answer (receiveFromOperator) reaches the trackers' listeners.
package ru.webim.android.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.webim.android.sdk.impl.WebimErrorImpl;

public class MessageStream {
    public Operator currentOperator;
    public List<Department> departmentList = new ArrayList<>();
    public OperatorTypingListener operatorTypingListener;
    public ChatStateListener chatStateListener;
    public VisitSessionStateListener visitSessionStateListener;

    private final WebimSession session;
    private final List<Message> messages = new ArrayList<>();
    private final List<String> surveyAnswers = new ArrayList<>();
    private final Map<Operator.Id, Integer> operatorRates = new HashMap<>();
    private final List<MessageListener> messageListeners = new ArrayList<>();
    private ChatState chatState = ChatState.NONE;
    private SurveyListener surveyListener;
    private String draft;
    private int unread;
    private int nextId;

    MessageStream(WebimSession session) {
        this.session = session;
    }

    /** Starts the chat, in the given department when one is picked (null: none). */
    public void startChatWithDepartmentKey(String departmentKey) {
        if (chatState == ChatState.CHATTING) return;
        ChatState old = chatState;
        // This stub goes straight to CHATTING, while in Webim a started chat waits in QUEUE until
        // an operator takes it.
        chatState = ChatState.CHATTING;
        if (visitSessionStateListener != null) visitSessionStateListener.onStateChange(VisitSessionState.CHAT);
        if (chatStateListener != null) chatStateListener.onStateChange(old, chatState);
    }

    /** Marks every message read. */
    public void setChatRead() {
        unread = 0;
        if (session.callbacks.unreadMessagesCallback != null) session.callbacks.unreadMessagesCallback.invoke(0);
    }

    /** The visitor's unsent draft (null: nothing typed). */
    public void setVisitorTyping(String draftMessage) {
        draft = draftMessage;
    }

    public String getDraft() {
        return draft;
    }

    public Message.Id sendMessage(String text) {
        return add(text, null, null);
    }

    public Message.Id replyMessage(String text, Message quoted) {
        return add(text, quoted, null);
    }

    /** Replaces the text of a visitor's message; false when the message is not in this chat. */
    public boolean editMessage(String text, Message message) {
        if (!message.isFromVisitor() || !messages.contains(message)) return false;
        message.setText(text);
        // The stub edits the message in place and passes the same object as from and to, so the
        // old text is lost; Webim hands listeners a new Message object for the changed version.
        for (MessageListener listener : new ArrayList<>(messageListeners)) listener.messageChanged(message, message);
        return true;
    }

    /** The operator's answer: it joins the chat and each tracker's listener hears of it. */
    public Message.Id receiveFromOperator(String text) {
        Message.Id id = new Message.Id("m" + (++nextId));
        Message message = new Message(id, false, text, null, null);
        messages.add(message);
        unread++;
        if (session.callbacks.unreadMessagesCallback != null) session.callbacks.unreadMessagesCallback.invoke(unread);
        for (MessageListener listener : new ArrayList<>(messageListeners)) listener.messageAdded(null, message);
        return id;
    }

    /** A tracker of this chat's history; listener hears of each message added later. */
    public MessageTracker newMessageTracker(MessageListener listener) {
        messageListeners.add(listener);
        return new MessageTracker() {
            private int handedOut;
            private MessagesSyncedListener syncedListener;

            @Override
            public void getNextMessages(int limit, GetMessagesCallback callback) {
                int end = messages.size() - handedOut;
                int start = Math.max(0, end - limit);
                List<Message> older = new ArrayList<>(messages.subList(start, end));
                handedOut += older.size();
                callback.receive(older);
                if (syncedListener != null) syncedListener.onMessagesSynced();
            }

            @Override
            public void setMessagesSyncedListener(MessagesSyncedListener syncedListener) {
                this.syncedListener = syncedListener;
            }
        };
    }

    public void sendFile(File file, String name, String mimeType, SendFileCallback callback) {
        // The stub fails only a missing or empty file or an empty name; it never reports
        // FILE_TYPE_NOT_ALLOWED or FILE_SIZE_EXCEEDED, which Webim can return for files it
        // refuses.
        if (!file.exists() || file.length() == 0) {
            callback.onFailure(null, new WebimErrorImpl<>(SendFileCallback.SendFileError.FILE_IS_EMPTY));
            return;
        }
        if (name == null || name.isEmpty()) {
            callback.onFailure(null, new WebimErrorImpl<>(SendFileCallback.SendFileError.FILE_NAME_INCORRECT));
            return;
        }
        Message.FileInfo info = new Message.FileInfo(file.toURI().toString(), name, mimeType);
        callback.onSuccess(add(null, null, new Message.Attachment(info)));
    }

    public void setSurveyListener(SurveyListener listener) {
        surveyListener = listener;
    }

    /** Sends a survey answer. */
    public void sendSurveyAnswer(String answer) {
        surveyAnswers.add(answer);
    }

    /** Closes the survey. */
    public void closeSurvey() {
        if (surveyListener != null) surveyListener.onSurveyCancelled();
    }

    /** The visitor's stored rate of the operator, 0 when not rated. */
    public int getLastOperatorRating(Operator.Id operatorId) {
        Integer rate = operatorRates.get(operatorId);
        return rate == null ? 0 : rate;
    }

    /** Rates the operator. */
    public void rateOperator(Operator.Id operatorId, int rate) {
        operatorRates.put(operatorId, rate);
    }

    public List<Message> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public ChatState getChatState() {
        return chatState;
    }

    int unreadCount() {
        return unread;
    }

    void clear() {
        messages.clear();
        messageListeners.clear();
        surveyAnswers.clear();
        chatState = ChatState.NONE;
    }

    private Message.Id add(String text, Message quote, Message.Attachment attachment) {
        Message.Id id = new Message.Id("m" + (++nextId));
        Message message = new Message(id, true, text, quote, attachment);
        messages.add(message);
        for (MessageListener listener : new ArrayList<>(messageListeners)) listener.messageAdded(null, message);
        return id;
    }

    public enum ChatState { NONE, QUEUE, CHATTING, CLOSED_BY_OPERATOR, CLOSED_BY_VISITOR, DELETED, CLOSED, UNKNOWN }

    public interface UnreadByVisitorMessageCountChangeListener {
        void onUnreadByVisitorMessageCountChanged(int newMessageCount);
    }

    public enum VisitSessionState { DEPARTMENT_SELECTION, CHAT, IDLE }

    public interface ChatStateListener {
        void onStateChange(ChatState oldState, ChatState newState);
    }

    public interface VisitSessionStateListener {
        void onStateChange(VisitSessionState state);
    }

    public interface CurrentOperatorChangeListener {
        void onOperatorChanged(ru.webim.android.sdk.impl.OperatorImpl operator);
    }

    public interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    /** onSurvey(survey) a survey opens, onNextQuestion(question) its next question, onSurveyCancelled() it closed. */
    public interface SurveyListener {
        void onSurvey(Survey survey);

        void onNextQuestion(Survey.Question question);

        void onSurveyCancelled();
    }

    /** onFailure(id, error) the upload failed, onSuccess(id) it went through. */
    public interface SendFileCallback {
        void onFailure(Message.Id id, WebimErrorImpl<SendFileError> error);

        void onSuccess(Message.Id id);

        enum SendFileError {
            FILE_TYPE_NOT_ALLOWED, FILE_SIZE_EXCEEDED, FILE_NAME_INCORRECT, UNAUTHORIZED, FILE_IS_EMPTY, UPLOADED_FILE_NOT_FOUND
        }
    }
}
