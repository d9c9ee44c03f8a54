/*
 * Builds and shows the app's dialogs as static helpers whose first parameter stands for the
 * receiver: a bottom-sheet menu, a two-button alert, an exit or rating prompt, a go-to-page prompt
 * and a storage permission prompt, plus a jump to the app's system settings page. Each custom
 * dialog follows the same order: inflate a layout, create the dialog from a builder, fill its
 * views and attach listener objects, show it, then make its window background transparent. The
 * rating prompt reads the "is_rated_before" preference to decide what to show. The ...Default
 * variant fills omitted arguments from a bit mask before delegating.
 */
package pdf.pdfreaderpro.pdfviewer.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.pdfreaderpro.yanduxpro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pdf.pdfreaderpro.pdfviewer.resources.ViewIds;
import pdf.pdfreaderpro.pdfviewer.widget.SimpleRatingBar;

public abstract class DialogsKt {

    private static final String[] storagePermissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes it for
     * every later caller.
     */
    public static final String[] getStoragePermissions() {
        return storagePermissions;
    }

    /**
     * Shows the given items as a cancelable sheet pinned to the bottom edge. Rows are added only
     * when the root of the bottom_sheet layout is itself a ListView; otherwise the sheet is shown
     * with no items.
     */
    public static final void openBottomSheet(Activity $this$openBottomSheet, MyMenuItem... menus) {
        View dialogView = LayoutInflater.from($this$openBottomSheet).inflate(R.layout.bottom_sheet, null);
        // The inflated root is used directly as the list, so listView stays null unless that root
        // is a ListView.
        ListView listView = (ListView)(dialogView instanceof ListView ? dialogView : null);
        Dialog dialog = new Dialog($this$openBottomSheet, R.style.MaterialDialogSheet);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The sheet spans the screen and is only as tall as its items.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity.BOTTOM is what anchors the sheet to the bottom edge rather than the centre.
        window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The dialog is already on screen when the adapter is attached; the list fills in after
        // show().
        dialog.show();
        if (listView != null) {
            ArrayAdapter<MyMenuItem> adapter = new OptionAdapter($this$openBottomSheet, R.layout.li_menu, $this$openBottomSheet, dialog, menus);
            // ArrayAdapter.addAll supplies the rows the ListView draws; the adapter also gets the
            // activity, the dialog and the items when it is built.
            adapter.addAll(menus);
            listView.setAdapter(adapter);
        }
    }
    /**
     * Opens the system details screen for this app by building a "package" URI from its own
     * package name. The result comes back to the activity's onActivityResult with request code
     * 1010.
     */
    public static final void openAppSettings(Activity $this$openSettings) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", $this$openSettings.getPackageName(), null));
        $this$openSettings.startActivityForResult(intent, 1010);
    }
    /**
     * Resolves the four string resource ids and delegates to the String overload; an id that does
     * not exist makes getString throw Resources.NotFoundException before any dialog is built.
     */
    public static final void showAlertDialog(Context $this$showAlertDialog, int titleId, int msgId,
                                             int btn1Id, int btn2Id, View.OnClickListener listener1, View.OnClickListener listener2) {
        String title = $this$showAlertDialog.getString(titleId);
        String msg = $this$showAlertDialog.getString(msgId);
        String btn1 = $this$showAlertDialog.getString(btn1Id);
        String btn2 = $this$showAlertDialog.getString(btn2Id);
        showAlertDialog($this$showAlertDialog, title, msg, btn1, btn2, listener1, listener2);
    }

    /**
     * Fills the dlg_alert layout's title, description and both button labels. Each of the two
     * button listener objects receives the dialog, all four texts and both callbacks, so the
     * choice of callback lies in those listener classes.
     */
    public static final void showAlertDialog(Context $this$showAlertDialog, String title, String msg, String btn1,
                                              String btn2, View.OnClickListener listener1, View.OnClickListener listener2) {
        AlertDialog.Builder builder = new AlertDialog.Builder($this$showAlertDialog);

        View dialogView = LayoutInflater.from($this$showAlertDialog).inflate(R.layout.dlg_alert, null); //Inflating the custom layout
        builder.setView(dialogView); //setting custom layout to dialog
        AlertDialog dialog = builder.create();


        TextView tv_title = (TextView)dialogView.findViewById(ViewIds.tvTitle);
        tv_title.setText(title);
        TextView tv_desc = (AppCompatTextView)dialogView.findViewById(ViewIds.tvDesc);
        tv_desc.setText(msg);
        Button btn_ok = (AppCompatButton)dialogView.findViewById(ViewIds.btnOk);
        btn_ok.setText(btn1);
        Button btn_cancel = (AppCompatButton)dialogView.findViewById(ViewIds.btnCancel);
        btn_cancel.setText(btn2);

        ((AppCompatButton) dialogView.findViewById(ViewIds.btnOk)).setOnClickListener(new DismissThenClickListener(title, msg,  btn1,  btn2, dialog, listener1, listener2));
        ((AppCompatButton) dialogView.findViewById(ViewIds.btnCancel)).setOnClickListener(new DismissThenSecondClickListener(title, msg,  btn1,  btn2, dialog, listener1, listener2));

        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame; the other dialogs here do the same after show().
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Builds one layout in two forms. Exiting: title "are you leaving", buttons "exit" and
     * "cancel", and the rating part hidden when the user has rated before. Not exiting: buttons
     * "rate us" and "not now", with the rate button starting disabled. feedbackEmail is a string
     * resource id passed to RatingSubmitAction.
     */
    public static final void showExitRatingDialog(Activity $this$showExitRatingDialog, final boolean exiting, int feedbackEmail, final Function1<? super Float, Unit> onRated) {
        // Once "is_rated_before" is true, the rating form is never shown again; the exiting form still
        // asks before leaving, without the rating.
        if (!exiting && AppPreferences.getBooleanDefault(new AppPreferences($this$showExitRatingDialog), "is_rated_before", false, 2, null)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder($this$showExitRatingDialog);

        View dialogView = LayoutInflater.from($this$showExitRatingDialog).inflate(R.layout.exit_rating_dialog, null); //Inflating the custom layout

        final SimpleRatingBar ratingBar = (SimpleRatingBar) dialogView.findViewById(ViewIds.ratingBar);
        // One RatingSubmitAction is shared by the rate or exit button listener and the rating bar
        // listener, so both act on the same rating bar and feedback resource.
        final RatingSubmitAction ratingSubmit = new RatingSubmitAction($this$showExitRatingDialog, ratingBar, feedbackEmail);

        builder.setView(dialogView); //setting custom layout to dialog
        final AlertDialog dialog = builder.create();

        if (exiting){
            ((TextView) dialogView.findViewById(ViewIds.extTvTitle)).setText(R.string.are_you_leaving);
            // The same preference is read again here. The hidden description and rating bar leave
            // only the title and the two buttons.
            if (AppPreferences.getBooleanDefault(new AppPreferences($this$showExitRatingDialog), "is_rated_before", false, 2, null)) {
                TextView ext_tv_desc = (AppCompatTextView) dialogView.findViewById(ViewIds.extTvDesc);
                ext_tv_desc.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
            }
        } else {
            Button ext_btn_ok = (AppCompatButton) dialogView.findViewById(ViewIds.extBtnOk);
            // In the rating form the rate button stays disabled until something outside this
            // method enables it. No rating has been picked when the dialog opens.
            ext_btn_ok.setEnabled(false);
        }

        final Button btn_cancel = (AppCompatButton)dialogView.findViewById(ViewIds.extBtnCancel);
        // Label table: exiting gives cancel and exit, otherwise not_now and rate_us.
        btn_cancel.setText(exiting ? R.string.cancel : R.string.not_now);
        btn_cancel.setOnClickListener(new DismissDialogListener(exiting, dialog));

        final Button btn_ok = (AppCompatButton)dialogView.findViewById(ViewIds.extBtnOk);
        btn_ok.setText( exiting ? R.string.exit_ : R.string.rate_us);
        btn_ok.setOnClickListener(new FinishOrRateListener($this$showExitRatingDialog, exiting, dialog, ratingSubmit));

        // The rating listener receives the whole dialog view as well as the callback, the mode,
        // the shared submit action and the dialog.
        ratingBar.setOnRatingBarChangeListener(new RatingBarChangeListener($this$showExitRatingDialog, onRated, exiting, ratingSubmit, dialog, dialogView));

        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // Applies the default for every argument whose bit is set in the mask.
    public static void showExitRatingDialogDefault(Activity activity, boolean exiting, int feedbackEmail, Function1 onRated, int paramsMask, Object obj) {
        // For example, a mask of 6 (bits 2 and 4) keeps the caller's exiting flag but uses the
        // feedback_email resource and no callback. obj is never read.
        if ((paramsMask & 1) != 0) {
            exiting = false;
        }
        if ((paramsMask & 2) != 0) {
            feedbackEmail = R.string.feedback_email;
        }
        if ((paramsMask & 4) != 0) {
            onRated = null;
        }
        showExitRatingDialog(activity, exiting, feedbackEmail, onRated);
    }

    /**
     * Shows a page-number prompt with a range line formatted from pageCount by the page_range_
     * string. The entered page reaches onPageEntered only through GoToPageClickListener, which
     * gets the dialog view, the context, pageCount, the dialog and the callback.
     */
    public static final void showGotoPageDialog(Context $this$showGotoPageDialog, int pageCount, final Function1<? super Integer, Unit> onPageEntered) {
        AlertDialog.Builder builder = new AlertDialog.Builder($this$showGotoPageDialog);


        View dialogView = LayoutInflater.from($this$showGotoPageDialog).inflate(R.layout.dlg_got_page, null); //Inflating the custom layout
        builder.setView(dialogView); //setting custom layout to dialog
        final AlertDialog dialog = builder.create();

        TextView tv_goto_title = (TextView)dialogView.findViewById(ViewIds.tvGotoPageTitle);
        tv_goto_title.setText(R.string.goto_page);

        TextView tv_pages_range = (AppCompatTextView)dialogView.findViewById(ViewIds.tvPagesRange);
        tv_pages_range.setText($this$showGotoPageDialog.getString(R.string.page_range_, pageCount));

        ((AppCompatButton)dialogView.findViewById(ViewIds.btnOkGtp)).setText(R.string.continue_);

        ((AppCompatButton)dialogView.findViewById(ViewIds.btnCancelGtp)).setText(R.string.cancel);
        Button btn_ok = (AppCompatButton)dialogView.findViewById(ViewIds.btnOkGtp);
        // Continue starts disabled, because the page field is empty when the dialog opens.
        btn_ok.setEnabled(false);

        EditText editText = (EditText)dialogView.findViewById(ViewIds.etPageNumber);
        // The watcher is given the dialog view, not the button, and is called on every edit of the
        // page field.
        editText.addTextChangedListener(new OkButtonTextWatcher(dialogView));

        ((AppCompatButton)dialogView.findViewById(ViewIds.btnOkGtp)).setOnClickListener(new GoToPageClickListener(dialogView, $this$showGotoPageDialog, pageCount, dialog, onPageEntered));
        ((AppCompatButton)dialogView.findViewById(ViewIds.btnCancelGtp)).setOnClickListener(new DismissClickListener($this$showGotoPageDialog, pageCount, dialog, onPageEntered));

        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Runs only on API 23 and above, where storage permissions are requested at run time; on older
     * versions the method does nothing. No texts are set here, so the title, message and button
     * labels are whatever dlg_alert itself declares.
     */
    public static final void showPermissionDialog(Activity $this$showPermissionDialog) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlertDialog.Builder builder = new AlertDialog.Builder($this$showPermissionDialog);


            View dialogView = LayoutInflater.from($this$showPermissionDialog).inflate(R.layout.dlg_alert, null); //Inflating the custom layout
            builder.setView(dialogView); //setting custom layout to dialog
            final AlertDialog dialog = builder.create();


            ((AppCompatButton)dialogView.findViewById(ViewIds.btnOk)).setOnClickListener(new StoragePermissionListener($this$showPermissionDialog, dialog));
            ((AppCompatButton)dialogView.findViewById(ViewIds.btnCancel)).setOnClickListener(new DismissFinishListener($this$showPermissionDialog, dialog));

            // The OK listener gets the activity and the dialog; the cancel listener gets the same
            // pair.
            dialog.show();

            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
