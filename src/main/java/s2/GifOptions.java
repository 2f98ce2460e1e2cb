/*
 * Option keys for decode format (default PREFER_ARGB_8888) and an animation-disable flag (default
 * false), which GifStreamDecoder.handles checks before accepting a stream.
 */
package s2;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions
{
    public static final e2.d_2<DecodeFormat> DECODE_FORMAT = e2.d_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final e2.d_2<Boolean> DISABLE_ANIMATION = e2.d_2.a("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
