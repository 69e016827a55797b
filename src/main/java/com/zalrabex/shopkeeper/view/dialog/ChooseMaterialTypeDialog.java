/*
 * Full-screen dialog that offers a note option and a video option. A tap on the background view or
 * outside the window dismisses it. The two option TextViews are exposed through getters and
 * setters for callers.
 */
package com.zalrabex.shopkeeper.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrevik.common.views.dialog.CommonDialog;
import com.zalrabex.shopkeeper.R;

public class ChooseMaterialTypeDialog extends CommonDialog {

    private LinearLayout ll_notes, ll_video;
    private TextView tvNote, tvVideo;

    public ChooseMaterialTypeDialog(Context context) {
        super(context);
        initView();
    }

    public ChooseMaterialTypeDialog(Context context, float width, int topPosition) {
        super(context, width, topPosition);
        initView();
    }

    public ChooseMaterialTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_material_type, null);
        tvNote = contentView.findViewById(R.id.tv_note);
        tvVideo = contentView.findViewById(R.id.tv_video);
        // The background view dismisses on tap, alongside setCanceledOnTouchOutside for touches
        // outside the window.
        contentView.findViewById(R.id.view_bg).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        setFullScreen();
        setContentView(contentView);
    }

    public TextView getTvNote() {
        return tvNote;
    }

    /**
     * Replaces only the field; the inflated view stays in the layout.
     */
    public void setTvNote(TextView tvNote) {
        this.tvNote = tvNote;
    }

    public TextView getTvVideo() {
        return tvVideo;
    }

    public void setTvVideo(TextView tvVideo) {
        this.tvVideo = tvVideo;
    }
}
