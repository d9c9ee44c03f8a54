/*
 * Watches a ViewGroup and sets each added ImageView to adjust its bounds and center-crop. It logs
 * the parent and child classes for every added child, image or not.
 */
package pdf.pdfreaderpro.pdfviewer.adsManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.logging.Logger;

public final class ImageHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    ImageHierarchyListener() {}

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView){
            ((ImageView)child).setAdjustViewBounds(true);
            ((ImageView)child).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Logger.warn("parent "+((parent!=null)?parent.getClass():null)+" child "+((child!=null)?child.getClass():null));
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {

    }

}
