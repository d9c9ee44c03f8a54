/*
 * Maps names to layout view ids, grouped by the layout each id comes from, so that the activities,
 * the ad binders and the launcher refer to ViewIds fields rather than to R.id directly.
 */
package pdf.pdfreaderpro.pdfviewer.resources;

import com.pdfreaderpro.yanduxpro.R;

/**
 * The ids of the views that the code looks up, each the R.id of that view in its layout.
 */
public abstract class ViewIds {
    // ac_main
    public static final int toolbar = R.id.toolbar;
    public static final int fileList = R.id.file_list;
    public static final int adContainer = R.id.ad_container;

    // v_empty_recycler_view
    public static final int recycler_view = R.id.recycler_view;
    /**
     * AppLauncher prints this view's text when recycler_view shows no rows.
     */
    public static final int empty_text = R.id.empty_text;

    // li_main: the row itself opens the file, so the forward button clicks it
    public static final int itemRoot = R.id.item_root;
    public static final int clickTarget = R.id.item_root;
    public static final int tvName = R.id.tv_name;
    public static final int tvDate = R.id.tv_date;
    public static final int tvSize = R.id.tv_size;
    public static final int menuButton = R.id.menu_button;
    public static final int forwardButton = R.id.forward_button;

    // li_menu
    public static final int option_text = R.id.option_text;

    // dlg_alert
    public static final int tvTitle = R.id.tv_title;
    public static final int tvDesc = R.id.tv_desc;
    public static final int btnOk = R.id.btn_ok;
    public static final int btnCancel = R.id.btn_cancel;

    // exit_rating_dialog
    public static final int extTvTitle = R.id.ext_tv_title;
    public static final int extTvDesc = R.id.ext_tv_desc;
    public static final int ratingBar = R.id.rating_bar;
    public static final int extBtnOk = R.id.ext_btn_ok;
    public static final int extBtnCancel = R.id.ext_btn_cancel;

    // dlg_got_page
    public static final int tvGotoPageTitle = R.id.tv_goto_page_title;
    public static final int tvPagesRange = R.id.tv_pages_range;
    public static final int etPageNumber = R.id.et_page_number;
    public static final int btnOkGtp = R.id.btn_ok_gtp;
    public static final int btnCancelGtp = R.id.btn_cancel_gtp;

    // ac_pdf_view
    public static final int pdfView = R.id.pdf_view;
    /**
     * PDFViewActivity sets a click listener on this view and loads the document into pdfView.
     */
    public static final int handle = R.id.handle;

    // ad_unified_main_top
    public static final int adHeadline = R.id.ad_headline;
    /**
     * bindTexts fills ad_headline, ad_body and ad_call_to_action for both networks, so any native
     * layout passed to loadNative must contain all three.
     */
    public static final int adBody = R.id.ad_body;
    public static final int adCallToAction = R.id.ad_call_to_action;
    /**
     * addMediaView looks this id up as a FrameLayout and adds the network's media view to it.
     */
    public static final int adMedia = R.id.ad_media;
}
