/*
 * Shows caller-supplied HTML in an inflated dialog layout. The content view is built only when the
 * fragment is shown under the tag "infoDialog", because onCreateView looks up its own fragment by
 * that tag.
 */
package com.selrelor.learnenglishnow;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Dialog that shows an HTML-formatted string; setInfoData must be called before it is shown.
 */
public class CustomDialog extends DialogFragment {
    String infoData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If no CustomDialog is registered under "infoDialog", this stays null and the dialog gets
        // no content view.
        View dialog = null;
        if(getFragmentManager().findFragmentByTag("infoDialog") instanceof CustomDialog){
            dialog =  infoDialog(inflater, infoData);
        }
        return dialog;
    }
    void setInfoData(String infoData){
        this.infoData = infoData;
    }
    public View infoDialog(LayoutInflater inflater,String infoData){
        // Inflated without a parent, so the layout root's own layout parameters are not applied.
        View viewInfoDialog = inflater.inflate(R.layout.info_custom_dialog_layout, null);
        TextView textViewForVerbInfoData = viewInfoDialog.findViewById(R.id.tv_info);
        textViewForVerbInfoData.setText(Html.fromHtml(infoData));
        return viewInfoDialog;
    }
}
