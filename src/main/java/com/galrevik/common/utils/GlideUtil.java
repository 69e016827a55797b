/*
 * Wraps Glide so each call builds one request of the form
 * with(context).load(source).apply(options).into(view). The overloads differ by source type
 * (String, Uri or File), placeholder and error drawables, corner rounding, center or circle
 * cropping, and an optional RequestListener. Two helpers clear Glide's disk and memory caches.
 * TransformationUtils is a bitmap target that resizes its ImageView to the loaded image's aspect
 * ratio within the view's min and max bounds.
 */
package com.galrevik.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtil {

    /**
     * Uses Glide's default options, with no placeholder or error drawable.
     */
    public static void loadImageView(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);

    }


    /**
     * dontTransform stops Glide from applying its scale-type-based transformation, so the bitmap
     * is displayed as decoded. loding and error are drawable resource ids.
     */
    public static void loadImageView(Context context, String path, ImageView imageView, int loding, int error) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .dontTransform()
                        .placeholder(loding)
                        .error(error))
                .into(imageView);
    }


    /**
     * RoundedCornersTransformation(45, 0, ALL) rounds all four corners with radius 45 and margin
     * 0. bitmapTransform makes this the request's only transformation.
     */
    public static void loadRoundRectImageViewLoding(Context context, String path, ImageView imageView, int loding, int error) {
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(45, 0, RoundedCornersTransformation.CornerType.ALL))
                        .placeholder(loding)
                        .error(error))
                .into(imageView);
    }

    /**
     * Uses the same 45-radius rounding as the overload above, but with no placeholder or error
     * drawable.
     */
    public static void loadRoundRectImageViewLoding(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(45, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(imageView);
    }

    /**
     * transforms runs CenterCrop before RoundedCorners, so the corner radius, in pixels, is
     * applied to the cropped image that is actually shown.
     */
    public static void loadRoundRectImageViewLoding(Context context, String uri, ImageView imageView, int corner, int loding, int error) {

        Glide.with(context).load(uri)
                .apply(new RequestOptions()
                        .placeholder(loding)
                        .error(error)
                        .transforms(new CenterCrop(), new RoundedCorners(corner)))
                .into(imageView);
    }

    /**
     * The listener is attached to the request and gets Glide's load-failed and resource-ready
     * callbacks before the image is set.
     */
    public static void loadRoundRectImageViewLoding(Context context, String uri, ImageView imageView, int corner, int loding, int error, RequestListener reqListener) {

        Glide.with(context).load(uri).listener(reqListener)
                .apply(new RequestOptions()
                        .placeholder(loding)
                        .error(error)
                        .transforms(new CenterCrop(), new RoundedCorners(corner)))
                .into(imageView);
    }

    public static void loadRoundRectImageViewLoding(Context context, String uri, ImageView imageView, int corner) {

        Glide.with(context).load(uri)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(corner)))
                .into(imageView);
    }

    /**
     * Passing an Activity to Glide.with ties the request to that activity's lifecycle, so it is
     * paused or cleared along with the activity.
     */
    public static void loadRoundRectImageViewLoding(Activity activity, String uri, ImageView imageView, int corner) {

        Glide.with(activity).load(uri)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(corner)))
                .into(imageView);
    }

    /**
     * Uses a fixed corner radius of 45 after the center crop.
     */
    public static void loadRoundRectImageViewLoding(Context context, Uri uri, ImageView imageView) {

        Glide.with(context).load(uri)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(45)))
                .into(imageView);
    }

    public static void loadRoundRectImageViewLoding(Context context, Uri uri, ImageView imageView, int corner) {

        Glide.with(context).load(uri)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(corner)))
                .into(imageView);
    }

    /**
     * circleCrop center-crops the image and masks it to a circle.
     */
    public static void loadCircleImageViewLoding(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().circleCrop())
                .into(imageView);
    }

    public static void loadCircleImageViewLoding(Context context, Uri path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().circleCrop())
                .into(imageView);
    }


    /**
     * This overload loads from a File, circle-crops the result and reports to rl, despite sharing
     * its name with the plain loaders above.
     */
    public static void loadImageView(Context context, File path, ImageView imageView, int loding, int error, RequestListener rl) {
        Glide.with(context)
                .load(path)
                .listener(rl)
                .apply(new RequestOptions().circleCrop()
                        .placeholder(loding)
                        .error(error))
                .into(imageView);

    }

    public static void loadCircleImageViewLoding(Context context, String path, ImageView imageView, int loding, int error) {
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().circleCrop()
                        .placeholder(loding)
                        .error(error))
                .into(imageView);
    }

    /**
     * asBitmap is needed because TransformationUtils is an ImageViewTarget of Bitmap and resizes
     * the view from the bitmap's pixel size.
     */
    public static void loadIntoUseFitWidth(Context context, String imageUrl, ImageView imageView, int loading, int failed) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(loading)
                        .error(failed))
                .into(new TransformationUtils(imageView));
    }


    /**
     * 加载时先显示缩略图
     *
     * @param context
     * @param path
     * @param imageView
     */
    public static void loadImageViewThumbnail(Context context, String path, ImageView imageView) {
        // thumbnail(0.1f) loads a copy at a tenth of the size in parallel and shows it until the
        // full image is ready.
        Glide.with(context)
                .load(path)
                .thumbnail(0.1f)
                .into(imageView);

    }


    public static void GuideClearDiskCache(Context context) {
        // Glide requires this call to run off the main thread.
        Glide.get(context).clearDiskCache();
    }


    public static void GuideClearMemory(Context context) {
        // Glide requires this call to run on the main thread.
        Glide.get(context).clearMemory();
    }


    /**
     * Sets the bitmap, then rewrites the view's layout width and height so they keep the bitmap's
     * aspect ratio. The longer side is capped at the view's max size, or the shorter side is
     * raised to its min size.
     */
    public static class TransformationUtils extends ImageViewTarget<Bitmap> {

        private ImageView target;

        public TransformationUtils(ImageView target) {
            super(target);
            this.target = target;
        }

        @Override
        protected void setResource(Bitmap resource) {
            // A null resource leaves both the view and its layout unchanged.
            if (resource == null) {
                return;
            }
            // view is the field inherited from the Glide target and refers to the same ImageView
            // as target.
            view.setImageBitmap(resource);
            //获取imageView当前的布局参数
            ViewGroup.LayoutParams params = target.getLayoutParams();
            int vw = resource.getWidth();
            int vh = resource.getHeight();

            int realWidth = vw;
            int realHeight = vh;
            // Width-to-height ratio. The 0.1 factors cancel, so 400x800 gives 0.5.
            float vwh = (float) (vw * 0.1) / (float) (vh * 0.1);

            // For a tall image, for example 400x800 with maxHeight 600, the height is capped to
            // 600 and the width becomes 600 * 0.5 = 300. The minimum-width branch is checked only
            // when the height is within the maximum.
            if (vw < vh) {//宽<高  竖图
                if (vh > target.getMaxHeight()) { //高度大于最大值  设置高度为最大值
                    realHeight = target.getMaxHeight();
                    realWidth = (int) (realHeight * vwh);
                } else if (vw < target.getMinimumWidth()) {
                    realWidth = target.getMinimumWidth();
                    realHeight = (int) (realWidth / vwh);
                }
            } else {//宽>=高  横图
                if (vw > target.getMaxWidth()) {
                    realWidth = target.getMaxWidth();
                    realHeight = (int) (realWidth / vwh);
                } else if (vh < target.getMinimumHeight()) {
                    realHeight = target.getMinimumHeight();
                    realWidth = (int) (realHeight * vwh);
                }
            }
            // When no bound applies, the layout gets the bitmap's own pixel size.
            params.height = realHeight;
            params.width = realWidth;
            target.setLayoutParams(params);
        }
    }

}
