/*
 * Two support dialog listeners. The first asks the support fragment to show the hotline call
 * dialog with the stored phone and url. The second reports a call event and then opens a call to
 * the hotline number.
 */
package support.ui

import android.content.DialogInterface
import com.cymero.modules.support.analytics_events.SupportCallEvent
import com.cymero.modules.support.presentation.ui.SupportFragmentMvp
import com.cymero.utils.ui_helpers.support.HotlineSupportDialogBuilder

class SupportDialogClickListener(val mvp: SupportFragmentMvp, val phone: String, val url: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        mvp.showCallHotlineDialog(phone, url)
    }
}
class HotlineDialogClickListener(val phone: String?, val builder: HotlineSupportDialogBuilder, val hotlinePhone: String) : DialogInterface.OnClickListener {

    override fun onClick(p0: DialogInterface?, which: Int) {
        // When phone is null no analytics event is sent, but the call to hotlinePhone still opens.
        phone?.let { pnone ->
            builder.analyticsService.reportEvents(SupportCallEvent(pnone))
        }
        builder.openAppHelper.openPhoneCall(hotlinePhone)
    }
}
