/*
 * Hosts a chat screen on the Webim SDK. onViewCreated takes a credentials JSON from the arguments
 * and asks WebimSessionDirector for a session builder. SessionBuilderListener then builds the
 * session, registers stream listeners, finds the screen's views and stores them in this fragment's
 * public fields, creates the rating and survey dialogs and the controllers, and finally resumes
 * the session. The lifecycle methods resume, pause or destroy the session only once the lateinit
 * field is set. A picked image goes to FileLoader's worker, which calls back onFileLoaded or
 * onError, and onFileLoaded uploads the temp file and deletes it afterwards.
 */
package com.cymero.webim.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cymero.logging.reportError
import com.cymero.webim.data.FileLoader
import com.cymero.webim.data.WebimSessionDirector
import com.cymero.webim.domain.UserInfo
import com.cymero.webim.presentation.util.MenuController
import com.cymero.webim.presentation.util.SurveyDialog

import java.io.File
import java.util.ArrayList

import compat.system.AuthCallback
import app.click.ClickDispatcher
import ui.touch.handlers.DescriptionPostRunnable
import chat.ui.CameraMoveCallback
import chat.ui.EmailFocusListener
import chat.ui.SurveyOpenListener
import chat.ui.WebimChatClickListener
import chat.ui.WebimChatListener

import ru.cymero.kfc_delivery.R
import ru.webim.android.sdk.Department
import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.MessageStream.SendFileCallback
import ru.webim.android.sdk.MessageStream.SendFileCallback.SendFileError
import ru.webim.android.sdk.Operator
import ru.webim.android.sdk.Survey
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimSession
import ru.webim.android.sdk.impl.WebimErrorImpl

/**
 * Most fields stay null until onSessionBuilderCreated assigns them, so code outside that path
 * reaches them through ?. or !!. They are public because listener classes built with this
 * fragment, such as ContextDialogConfigurationListener, read them.
 */
class WebimChatFragment : Fragment(), FileLoader.FileLoaderListener {

    /**
     * Assigned only in onSessionBuilderCreated, possibly after onStart has already run; onStart,
     * onStop and onDestroy check isInitialized first, while onFileLoaded and the listeners use it
     * directly.
     */
    lateinit var session: WebimSession
    var listController: ListController? = null
    var editMessage: Message? = null
    var replyMessage: Message? = null
    var messageInput: EditText? = null
    var sendButton: ImageButton? = null
    var acceptEditButton: ImageButton? = null
    var editLayout: LinearLayout? = null
    var editTextView: TextView? = null
    var editPosition: Int = 0
    var replyLayout: LinearLayout? = null
    var senderNameView: TextView? = null
    var replyTextView: TextView? = null
    var replyPosition: Int = 0
    var replyThumbnail: ImageView? = null
    var quoteIdView: TextView? = null
    var chatMenu: RelativeLayout? = null
    var rateOperatorLayout: RelativeLayout? = null
    var chatMenuBackground: LinearLayout? = null
    var chatMenuButton: ImageButton? = null
    var ratingBar: RatingBar? = null
    var ratingButton: Button? = null
    var menuController: MenuController? = null
    var fileLoader: FileLoader? = null
    var ratingDialog: AlertDialog? = null
    var surveyDialog: SurveyDialog? = null
    var departmentDialog: DepartmentDialog? = null
    /**
     * Receives one DescriptionPostRunnable wrapping the sync layout each time a session is built;
     * nothing in this class removes entries.
     */
    val syncListeners = ArrayList<DescriptionPostRunnable>()
    val syncCallback = WebimChatListener(this)
    val sessionCallback = WebimChatListener(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // handling image select
        if (requestCode == 0) {
            // Only request code 0, the image picker, is handled in this branch, and any result
            // other than RESULT_OK does nothing.
            if (resultCode == Activity.RESULT_OK) {
                val imageUri = data!!.data

                if (imageUri != null && activity != null) {
                    // The URI is not read here but posted to fileLoader.workerHandler, so loading
                    // runs on that handler's thread; fileLoader!! relies on a session having been
                    // built, because fileLoader is only created in onSessionBuilderCreated.
                    fileLoader!!.workerHandler.post(DescriptionPostRunnable(fileLoader, 1, imageUri))
                }
            }
        } else {
            // Every other request code goes to the default handling, after which the host activity
            // plays the pull-in-left and push-out-right transition, but only while the fragment is
            // attached.
            super.onActivityResult(requestCode, resultCode, data)

            if (activity != null) {
                requireActivity().overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_webim_chat, container, false)
        // The layout is padded at the top by the platform's status_bar_height dimension, looked up
        // by name in the android package, so the chat content starts below the status bar.
        val statusBarHeight = resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android"))
        view.setPadding(0, statusBarHeight, 0, 0)

        return view
    }

    override fun onDestroy() {
        // The worker thread is quit and the loader's listener and context fields are cleared, so
        // they no longer point at this fragment or its context.
        fileLoader?.let {
            it.workerThread.quit()
            it.listener = null
            it.context = null
        }
        // The session may never have been built, for example when credentials were blank or the
        // builder failed, hence the isInitialized check.
        if (::session.isInitialized) {
            session.destroy()
        }
        super.onDestroy()
    }

    override fun onDetach() {
        // Hides the support action bar that onSessionBuilderCreated installed from this fragment's
        // toolbar, so it does not stay shown on the host activity after the fragment leaves.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar

        supportActionBar?.hide()
        super.onDetach()
    }

    /**
     * Called on [FileLoader] error message.
     */
    override fun onError() {
        showToast(Toast.LENGTH_SHORT, getString(R.string.file_upload_failed_unknown))
    }

    override fun onPause() {
        super.onPause()
        // resumed lives in the companion object, so it is one flag shared by every instance of
        // this fragment; onResume sets it and onPause clears it.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStart() {
        super.onStart()
        // Skipped until a session exists; when onStart runs before the session is built,
        // onSessionBuilderCreated makes the same resume, startChatWithDepartmentKey(null) and
        // setChatRead calls once it has the session.
        if (::session.isInitialized) {
            session.resume()
            session.stream.startChatWithDepartmentKey(null)
            session.stream.setChatRead()
        }
    }

    override fun onStop() {
        if (::session.isInitialized) {
            // Pauses the session that onStart resumed, before the fragment's own stop handling
            // runs.
            session.pause()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val pfs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        val gson = Gson()
        val startWebimActsJson: String
        val extras = arguments
        val userInfo = extras?.getParcelable<UserInfo>("extra_user_info")
        // A missing arguments bundle, user info or credentials all end as an empty string, which
        // the blank check below sends to the error branch.
        startWebimActsJson = userInfo?.credentials?.json ?: ""

        when {
            startWebimActsJson.isNotBlank() -> {
                // The builder arrives in SessionBuilderListener, which keeps this view to look up
                // the chat's widgets.
                WebimSessionDirector.createSessionBuilder(requireContext(), SessionBuilderListener(view, this), startWebimActsJson)
            }
            else -> {
                // With no credentials the error is reported, a toast shows and the fragment is
                // popped from the activity's back stack; no session is created, so the
                // isInitialized checks on session stay false.
                reportError(TAG, "failed to open chat, empty credentials")
                Toast.makeText(requireContext(), getString(R.string.error_auth), Toast.LENGTH_SHORT).show()
                val manager = activity?.supportFragmentManager
                manager?.popBackStack()
            }
        }
    }

    fun hideChatMenu() {
        // The background goes away at once, without animation, while the menu scales down and the
        // button rotates back; the menu is then set GONE in the same call, right after its
        // animation is started.
        chatMenuBackground?.visibility = View.GONE
        val hideScaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale_down)
        chatMenu?.startAnimation(hideScaleAnim)
        val hideRotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_hide)
        chatMenuButton?.startAnimation(hideRotateAnim)
        chatMenu?.visibility = View.GONE
    }

    /**
     * Hides the edit panel and brings the send button back.
     */
    fun hideEditLayout() {
        acceptEditButton?.visibility = View.GONE
        editLayout?.visibility = View.GONE
        sendButton?.visibility = View.VISIBLE
    }

    /**
     * A null operator hides the avatar view. Otherwise the image from operator.avatarUrl is loaded with
     * Glide, or the default avatar is used when that is null.
     */
    fun setOperatorAvatar(view: View, operator: Operator?) {
        if (operator == null) {
            view.findViewById<View>(R.id.sender_photo)!!.visibility = View.GONE
        } else {
            if (operator.avatarUrl != null) {
                Glide.with(requireContext())
                    .load(operator.avatarUrl)
                    .into(view.findViewById<ImageView>(R.id.sender_photo)!!)
            } else if (context != null) {
                (view.findViewById<View>(R.id.sender_photo) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.default_operator_avatar)
                )
            }
            // Both non-null branches end by making the photo visible again, which undoes an
            // earlier call with a null operator; when avatarUrl and context are both null, the
            // view still becomes visible but keeps whatever drawable it had.
            view.findViewById<View>(R.id.sender_photo)!!.visibility = View.VISIBLE
        }
    }

    fun setRateOperatorEnabled(view: View, isOperatorSet: Boolean) {
        val rateOperator = view.findViewById<TextView>(R.id.text_rate_operator)!!
        when {
            isOperatorSet -> {
                rateOperatorLayout?.isEnabled = true
                rateOperator.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_272a51))
            }
            else -> {
                rateOperatorLayout?.isEnabled = false
                rateOperator.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorHintText))
            }
        }
        // The click listener is replaced on every call with one carrying the current
        // isOperatorSet, so its behaviour follows the latest flag passed here; the first call
        // happens in onSessionBuilderCreated.
        rateOperatorLayout?.setOnClickListener(SurveyOpenListener(isOperatorSet, this))
    }

    fun showErrorToast(headerId: Int, descrId: Int, vararg args: String) {
        val error = resources.getString(headerId)
        // Header and description are resolved, with args filling the description's format
        // placeholders, only for the error report; the toast below always shows the fixed
        // error_unknown_header string, whatever ids are passed.
        val description = resources.getString(descrId, *args)
        reportError(TAG,"webim error, header:$error, description: $description")
        val duration = Toast.LENGTH_LONG
        Toast.makeText(context, R.string.error_unknown_header, duration).show()
    }

    /**
     * Shows toast with given [text] and [duration].
     *
     * @param duration toast display time.
     * @param text string to show.
     */
    fun showToast(duration: Int, text: String) {
        Toast.makeText(context, text, duration).show()
    }

    /**
     * Receives the outcome of WebimSessionDirector.createSessionBuilder: on success it builds and
     * wires the session and the chat screen around it, and on failure it closes the fragment with
     * an error result. rootView is the fragment's inflated layout, in which all widgets are looked
     * up.
     */
    private class SessionBuilderListener(
        private val rootView: View,
        private val fragment: WebimChatFragment
    ) : WebimSessionDirector.OnSessionBuilderCreatedListener {

        override fun onSessionBuilderCreated(sessionBuilder: Webim.SessionBuilder) {
            // A fragment that is no longer added gets no session.
            if (!fragment.isAdded) {
                return
            }
            // Set before build() builds the session from this builder.
            sessionBuilder.fatalErrorHandler = fragment.sessionCallback
            val newSession = sessionBuilder.build()
            // A session may already exist. The old one gets the same destroy() call as in onDestroy
            // before it is replaced.
            if (fragment::session.isInitialized) {
                fragment.session.destroy()
            }
            // From here on fragment.session and newSession are the same object, so the code below
            // reaches it through either name.
            fragment.session = newSession

            // Every stream listener, dialog and controller below is set up before the
            // session.resume() call at the end of this block.
            newSession.apply {
                    callbacks.currentOperatorChangeListener = AuthCallback(fragment, 2, rootView)
                    stream.visitSessionStateListener = WebimChatListener(fragment)
                    stream.chatStateListener = WebimChatListener(fragment)
                    stream.setSurveyListener(object : MessageStream.SurveyListener {
                        override fun onSurvey(survey: Survey) {
                            // A survey replaces the rating dialog: a rating dialog that is showing
                            // is dismissed first, then the survey dialog is shown synchronously
                            // with showNow unless it is already visible. surveyDialog is assigned
                            // further down this block, and the ?. skips a survey that arrives
                            // before that.
                            fragment.ratingDialog?.let {
                                if (it.isShowing) {
                                    it.dismiss()
                                }
                            }
                            fragment.surveyDialog?.let {
                                if (!it.isVisible) {
                                    it.showNow(fragment.childFragmentManager, "surveyDialog")
                                }
                            }
                        }

                        override fun onNextQuestion(question: Survey.Question) {
                            // Each question is forwarded to the survey dialog; a null dialog drops
                            // it.
                            fragment.surveyDialog?.onSurveyQuestion(question)
                        }

                        override fun onSurveyCancelled() {
                            // A cancelled survey closes the dialog if it is visible, and the
                            // finish message is shown either way.
                            fragment.surveyDialog?.let {
                                if (it.isVisible) {
                                    it.dismiss()
                                }
                            }

                            fragment.showToast(Toast.LENGTH_SHORT, fragment.getString(R.string.survey_finish_message))
                        }
                    })

                    // configure action bar
                    val hostActivity = fragment.activity as? AppCompatActivity
                    // The toolbar becomes the support action bar only when the host is an
                    // AppCompatActivity; its navigation click listener below is set in either
                    // case.
                    if (hostActivity != null) {
                        val toolbar = rootView.findViewById<View>(R.id.toolbar) as Toolbar
                        hostActivity.delegate.setSupportActionBar(toolbar)
                        hostActivity.supportActionBar?.apply {
                            setDisplayHomeAsUpEnabled(true)
                            setDisplayShowHomeEnabled(true)
                        }
                    }
                    rootView.findViewById<Toolbar>(R.id.toolbar)!!
                        .setNavigationOnClickListener(WebimChatClickListener(fragment, 0))
                    val actionBarSubTitle = rootView.findViewById<TextView>(com.appsflyer.R.id.action_bar_subtitle)!!

                    // A null stream.currentOperator falls back to the no-operator label. The same stream.currentOperator also
                    // decides the avatar and whether rating is enabled.
                    val operatorName = fragment.session.stream.currentOperator?.name ?: fragment.getString(R.string.no_operator)
                    actionBarSubTitle.text = fragment.getString(R.string.operator_name, operatorName)
                    fragment.session.stream.operatorTypingListener = CameraMoveCallback(rootView,fragment,actionBarSubTitle)
                    fragment.setOperatorAvatar(rootView, fragment.session.stream.currentOperator)

                    // With the session built, the loading spinner is hidden and the chat list
                    // shown; the spinner is still passed on to ListController.
                    val spinner = rootView.findViewById<ProgressBar>(R.id.loading_spinner)!!
                    spinner.visibility = View.GONE
                    val recyclerView = rootView.findViewById<RecyclerView>(R.id.chat_recycler_view)!!
                    recyclerView.visibility = View.VISIBLE
                    val syncLayout = rootView.findViewById<View>(R.id.constLaySyncMessage)
                    // This findViewById has no !!, so a layout without the sync view adds a
                    // runnable holding null.
                    fragment.syncListeners.add(DescriptionPostRunnable(fragment,2,syncLayout))
                    // ListController receives the same stream as the session, the root view and
                    // syncCallback; ContextDialogConfigurationListener later scrolls its
                    // recyclerView.
                    fragment.listController = ListController(fragment, recyclerView, spinner, fragment.session.stream, rootView, fragment.syncCallback)

                    // messageInput
                    fragment.messageInput = rootView.findViewById(R.id.editTextChatMessage)
                    fragment.messageInput?.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable) {
                            // trim { it <= ' ' } strips every leading and trailing character up to
                            // the space code, control characters included; for example two spaces,
                            // hi and a newline become hi, and text made only of spaces and tabs
                            // becomes empty.
                            val messageBody = editable.toString().trim { it <= ' ' }

                            // Empty input dims and disables both send and accept-edit, and passes
                            // null instead of text to stream.setVisitorTyping.
                            if (messageBody.isEmpty()) {
                                fragment.acceptEditButton?.alpha = 0.5f
                                fragment.acceptEditButton?.isEnabled = false
                                fragment.sendButton?.alpha = 0.5f
                                fragment.sendButton?.isEnabled = false

                                fragment.session.stream.setVisitorTyping(null)
                            } else {
                                fragment.acceptEditButton?.alpha = 1f
                                fragment.acceptEditButton?.isEnabled = true
                                fragment.sendButton?.alpha = 1f
                                fragment.sendButton?.isEnabled = true
                                fragment.session.stream.setVisitorTyping(messageBody)

                            }
                        }

                        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                            // Any edit made while the chat menu is visible closes the menu first,
                            // through hideChatMenu.
                            fragment.chatMenu?.takeIf { it.visibility == View.VISIBLE }?.apply {
                                fragment.hideChatMenu()
                            }
                        }

                        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                    })
                    fragment.messageInput?.onFocusChangeListener = EmailFocusListener(0, fragment)
                    // sendButton and acceptEditButton are assigned after the text watcher is
                    // added; the watcher reaches them through ?., and their alpha and enabled
                    // state change only once the text first changes.
                    fragment.sendButton = rootView.findViewById<ImageButton>(R.id.imageButtonSendMessage)
                                    ?.apply { setOnClickListener(WebimChatClickListener(fragment, 5)) }
                    fragment.acceptEditButton = rootView.findViewById<ImageButton>(R.id.imageButtonAcceptChanges)
                                    ?.apply { setOnClickListener(WebimChatClickListener(fragment, 2)) }

                    // edit
                    fragment.editLayout = rootView.findViewById(R.id.linLayEditMessage)
                    fragment.editTextView = rootView.findViewById(R.id.textViewEditText)
                    (rootView.findViewById<LinearLayout>(R.id.linLayEditBody))!!
                                    .setOnClickListener(WebimChatClickListener(fragment, 3))
                    // The edit panel starts hidden; hideEditLayout hides it again later and brings
                    // the send button back.
                    fragment.editLayout?.visibility = View.GONE
                    rootView.findViewById<ImageView>(R.id.imageButtonEditDelete)!!
                                    .setOnClickListener(WebimChatClickListener(fragment, 1))
                    rootView.findViewById<ImageView>(R.id.imageButtonEditMessage)!!
                                    .setOnClickListener(WebimChatClickListener(fragment, 10))

                    // menu
                    fragment.chatMenu = rootView.findViewById(R.id.chat_menu)
                    fragment.chatMenuBackground = rootView.findViewById(R.id.chat_menu_background)
                    // The menu button's click goes to ClickDispatcher, which also receives
                    // rootView, while the menu itself and the attachment row use
                    // WebimChatClickListener.
                    fragment.chatMenuButton = rootView.findViewById<ImageButton>(R.id.imageButtonChatMenu)
                                    ?.apply { setOnClickListener(ClickDispatcher(fragment, 7, rootView)) }

                    val relLayAttachment : RelativeLayout= rootView.findViewById<RelativeLayout>(R.id.relLay_new_attachment)!!
                    fragment.rateOperatorLayout = rootView.findViewById(R.id.relLay_rate_operator)
                    fragment.chatMenu?.setOnClickListener(WebimChatClickListener(fragment, 7))
                    relLayAttachment.setOnClickListener(WebimChatClickListener(fragment, 8))

                    // Rating starts enabled only when the stream already has a current operator.
                    fragment.setRateOperatorEnabled(rootView, fragment.session.stream.currentOperator != null)

                    // reply
                    fragment.replyLayout = rootView.findViewById(R.id.linLayReplyMessage)
                    fragment.senderNameView = rootView.findViewById(R.id.textViewSenderName)
                    fragment.replyTextView = rootView.findViewById(R.id.textViewReplyText)
                    fragment.replyThumbnail = rootView.findViewById(R.id.replyThumbnail)
                    fragment.quoteIdView = rootView.findViewById(R.id.quote_Id)
                    rootView.findViewById<ViewGroup>(R.id.linLayReplyBody)!!
                                    .setOnClickListener(WebimChatClickListener(fragment, 4))
                    // The reply panel starts hidden, like the edit panel.
                    fragment.replyLayout?.visibility = View.GONE
                    rootView.findViewById<ImageView>(R.id.imageButtonReplyDelete)!!
                                    .setOnClickListener(WebimChatClickListener(fragment, 9))
                    rootView.findViewById<ImageView>(R.id.imageButtonReplyMessage)!!
                                    .setOnClickListener(WebimChatClickListener(fragment, 6))

                    // rating
                    val ratingDialogBuilder = AlertDialog.Builder(fragment.context)
                    ratingDialogBuilder.setTitle(R.string.rate_operator_title)
                    // The rating view is inflated with no parent and handed to the dialog;
                    // ratingBar and ratingButton are kept on the fragment, and the dialog is only
                    // created here, not shown. onSurvey dismisses it when a survey arrives.
                    val dialogView = View.inflate(fragment.context, R.layout.rating_bar, null)
                    fragment.ratingBar = dialogView.findViewById(R.id.ratingBar)
                    fragment.ratingButton = dialogView.findViewById(R.id.ratingBarButton)
                    ratingDialogBuilder.setView(dialogView)
                    fragment.ratingDialog = ratingDialogBuilder.create()

                    // survey
                    fragment.surveyDialog = SurveyDialog().apply {
                        answerListener = object : SurveyDialog.AnswerListener {
                            override fun onAnswer(answer: String?) {
                                // A null answer is dropped; only non-null answers reach
                                // stream.sendSurveyAnswer.
                                answer?.let {
                                    fragment.session.stream.sendSurveyAnswer(it)
                                }
                            }
                        }
                        cancelListener = object : SurveyDialog.CancelSurveyListener {
                            override fun onCancel() {
                                fragment.session.stream.closeSurvey()
                            }
                        }
                    }

                    // init controllers
                    fragment.menuController = MenuController(fragment)
                    // FileLoader gets the fragment, which implements FileLoaderListener; onDestroy
                    // later quits its worker thread and clears its listener and context.
                    fragment.fileLoader = FileLoader(fragment, fragment.context)

                    // ViewCompat.setElevation takes pixels, so the input bar is raised by 2 px,
                    // not 2 dp.
                    ViewCompat.setElevation(rootView.findViewById<View>(R.id.linLayEnterMessage)!!, 2.0f)

                    // The same three calls as in onStart, made here because onStart may have run
                    // before the session existed.
                    fragment.session.resume()
                    fragment.session.stream.startChatWithDepartmentKey(null)
                    fragment.session.stream.setChatRead()
                }
        }

        override fun onSessionBuilderError(error: WebimSessionDirector.SessionBuilderError) {
            // Closes the chat with an error. After the toast, the error's enum name is put under
            // WEBIM_CHAT_CLOSE_ERROR_KEY and set as the REQUEST_KEY_CLOSE_WITH_ERROR result on the
            // activity's fragment manager, so a listener registered there learns the cause. Then
            // the back stack is popped.
            val text = fragment.getString(R.string.error_auth)
            val duration = Toast.LENGTH_SHORT
            Toast.makeText(fragment.requireContext(), text, duration).show()
            val fragmentManager = fragment.requireActivity().supportFragmentManager
            val bundle = bundleOf("WEBIM_CHAT_CLOSE_ERROR_KEY" to error.name)
            fragmentManager.setFragmentResult("REQUEST_KEY_CLOSE_WITH_ERROR", bundle)
            fragment.activity?.supportFragmentManager?.popBackStack()
        }
    }

    companion object {

        private const val TAG = "WebimChatFragment"

        var resumed = false

        /**
         * Collects the names of the given departments.
         *
         * @param departments to compile.
         * @return [ArrayList] of department names.
         */
        fun departmentNames(departments: List<Department>?): ArrayList<String> {
            // Names keep the input order; for example, departments named A and B give a list of A
            // then B, and a null list gives an empty one.
            val names = ArrayList<String>()
            if (departments == null) {
                return names
            }
            for (department in departments) {
                names.add(department.name)
            }
            return names
        }

        fun deleteTempFile(fragment: WebimChatFragment, file: File) {
            // File.delete returns false instead of throwing, so a failed delete is only logged as
            // a warning.
            if (!file.delete()) {
                Log.w(TAG, "failed to deleted file ${file.name}")
            }
        }
    }

    override fun onFileLoaded(tempFile: File, filename: String, mimeType: String) {
        // The temp file from FileLoader is sent with the given name and MIME type; it is deleted
        // on both success and failure, so it does not outlive the upload.
        session.stream.sendFile(tempFile, filename, mimeType, object : SendFileCallback {
            override fun onFailure(sentFileInfo: Message.Id, sendFileError: WebimErrorImpl<SendFileError?>) {
                deleteTempFile(this@WebimChatFragment, tempFile)
                // The error type may be null, and both null and any type not listed fall to the
                // unknown message, which UPLOADED_FILE_NOT_FOUND also shows; for example,
                // FILE_SIZE_EXCEEDED shows file_upload_failed_size.
                val error = when (sendFileError.errorType as SendFileError?) {
                    SendFileError.FILE_TYPE_NOT_ALLOWED -> getString(R.string.file_upload_failed_type)
                    SendFileError.FILE_SIZE_EXCEEDED -> getString(R.string.file_upload_failed_size)
                    SendFileError.FILE_NAME_INCORRECT -> getString(R.string.file_upload_failed_name)
                    SendFileError.UNAUTHORIZED -> getString(R.string.file_upload_failed_unauthorized)
                    SendFileError.FILE_IS_EMPTY -> getString(R.string.file_upload_failed_empty)
                    SendFileError.UPLOADED_FILE_NOT_FOUND -> getString(R.string.file_upload_failed_unknown)
                    else -> getString(R.string.file_upload_failed_unknown)
                }
                showToast(Toast.LENGTH_SHORT, error)
            }

            override fun onSuccess(fileInfo: Message.Id) {
                deleteTempFile(this@WebimChatFragment, tempFile)
            }
        })
    }
}
