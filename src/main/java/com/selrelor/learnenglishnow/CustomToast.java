/*
 * Shows a short toast whose whole content is a custom layout holding one image, which is set from
 * the given drawable resource id; the toast sits centered horizontally with no offset.
 */
package com.selrelor.learnenglishnow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class CustomToast {
    void toast(Context context, int imageId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, since the toast owns the view.
        View view = inflater.inflate(R.layout.custom_toast_layout_a, null, false);
        ImageView imageView = view.findViewById(R.id.iv_toastImageView);
        imageView.setImageResource(imageId);
        Toast toast =  new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
