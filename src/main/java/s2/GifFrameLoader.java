/*
 * Drives frame-by-frame playback. Each frame is requested through a Glide RequestBuilder into a
 * DelayTarget, which posts itself to a main-looper Handler at the frame's display time.
 * FrameHandlerCallback passes each ready target to onFrameReady, which makes it the current frame,
 * notifies the callbacks and calls scheduleNextFrame. This forms a loop with at most one load in
 * flight. isRunning, isCleared, isLoadPending and pendingTarget gate the loop: a frame that
 * arrives while stopped is parked, and one that arrives after clearing is not shown. Replaced and
 * unshown targets go to requestManager through message 2.
 */
package s2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GifFrameLoader
{
    public final i2.d_2 bitmapPool;
    public final Handler handler;
    public RequestBuilder<Bitmap> requestBuilder;
    public boolean isCleared;
    public int width;
    public boolean isRunning;
    public final d2.a_2 frameReader;
    public DelayTarget loadTarget;

    public DelayTarget currentFrame;
    public boolean isLoadPending;
    public Bitmap firstFrame;
    public int frameSize;
    public e2.g_2<Bitmap> transformation;
    public int height;

    public DelayTarget pendingTarget;

    public final List<FrameCallback> callbacks;
    public final b2.f_2 requestManager;

    public GifFrameLoader(b2.b_2 glideRequests, d2.a_2 frameReader, int targetWidth, int targetHeight, e2.g_2<Bitmap> transformation, Bitmap firstFrame)
    {
        this.callbacks = new ArrayList<>();
        // Two request managers come from the same base context. One is kept in requestManager for
        // message 2, and the other only supplies the Bitmap request builder.
        i2.d_2 bitmapPool = glideRequests.a;
        b2.f_2 requestManager = b2.b_2.d(glideRequests.c.getBaseContext());
        b2.f_2 bitmapRequestManager = b2.b_2.d(glideRequests.c.getBaseContext());
        Objects.requireNonNull(bitmapRequestManager);
        RequestBuilder<Bitmap> requestBuilder = new RequestBuilder<>(bitmapRequestManager.a, bitmapRequestManager, Bitmap.class, bitmapRequestManager.b).apply(b2.f_2.v);
        // targetWidth and targetHeight are applied here, once, to the shared builder that every
        // frame request derives from.
        requestBuilder = requestBuilder.apply(((x2.e_2) new x2.e_2().f(h2.k_2.b).t(true).p(true)).j(targetWidth, targetHeight));
        // The handler runs on the main looper, so onFrameReady, the frame callbacks and the
        // scheduleNextFrame calls reached through messages all run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.requestManager = requestManager;
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameReader = frameReader;
        // setFrameTransformation rejects a null transformation or a null first frame, so
        // construction fails with NullPointerException if either is null.
        this.setFrameTransformation(transformation, firstFrame);
    }

    public final void scheduleNextFrame()
    {
        // Nothing is scheduled while stopped or while a load is already outstanding, which keeps
        // at most one frame request in flight.
        if (this.isRunning && !this.isLoadPending)
        {
            // A frame parked by onFrameReady while stopped is shown first instead of starting a
            // new load.
            if (pendingTarget != null)
            {
                DelayTarget next = pendingTarget;
                pendingTarget = null;
                this.onFrameReady(next);
            }
            else
            {
                this.isLoadPending = true;
                int delay = this.frameReader.e();
                // Target time is current uptime plus the value returned by frameReader.e(). For
                // example, uptime 10000 plus 100 gives 10100. The frame is delivered at that time
                // even if the decode finishes earlier.
                long targetTime = SystemClock.uptimeMillis() + (long)delay;
                // frameReader.c() is called after the delay is read and before frameReader.a()
                // supplies the target's index. Moving these calls may change which values the
                // target records.
                this.frameReader.c();
                DelayTarget delayTarget = new DelayTarget(this.handler, this.frameReader.a(), targetTime);
                loadTarget = delayTarget;
                // Each frame request gets options built from a new Math.random() value, so no two
                // requests carry identical options.
                RequestBuilder<Bitmap> frameRequest = this.requestBuilder.apply((x2.e_2) new x2.e_2().o(new a3.b_2(Math.random())));
                // the decoder itself is the model of the frame request
                frameRequest.P = this.frameReader;
                frameRequest.R = true;
                frameRequest.into(delayTarget, null, frameRequest, b3.e_2.a);
            }
        }

    }

    public void onFrameReady(DelayTarget delayTarget)
    {
        // The flag is reset first so that a later scheduleNextFrame may start a load. The branches
        // then cover a cleared loader, a stopped one and a running one.
        this.isLoadPending = false;
        if (this.isCleared)
        {
            // Once cleared, the delivered target is never shown and goes straight to message 2.
            this.handler.obtainMessage(2, delayTarget).sendToTarget();
        }
        else if (!this.isRunning)
        {
            // While stopped, the frame is parked and scheduleNextFrame is not called. The loop
            // pauses until scheduleNextFrame is called again while running.
            this.pendingTarget = delayTarget;
        }
        else
        {
            // If i(...) has set the target's resource to null, the frame is not displayed, but the
            // next frame is still scheduled.
            if (delayTarget.resource != null) {
                if (this.firstFrame != null) {
                    // The construction-time first frame is passed to bitmapPool.e and dropped once
                    // the first decoded frame replaces it.
                    this.bitmapPool.e(this.firstFrame);
                    this.firstFrame = null;
                }

                DelayTarget previous = this.currentFrame;
                this.currentFrame = delayTarget;

                // Callbacks are walked from the end, so one that removes itself during
                // onFrameAvailable does not shift entries still to be visited.
                for(int i = this.callbacks.size() - 1; i >= 0; --i) {
                    FrameCallback cb = (FrameCallback)this.callbacks.get(i);
                    cb.onFrameAvailable();
                }

                if (previous != null) {
                    // The previous target goes to message 2 only after currentFrame points at the
                    // new one and the callbacks have run.
                    this.handler.obtainMessage(2, previous).sendToTarget();
                }
            }

            this.scheduleNextFrame();

        }
    }

    public void setFrameTransformation(e2.g_2<Bitmap> transformation, Bitmap firstFrame)
    {
        // The transformation is also added to requestBuilder, so only frame requests built after
        // this call use it. width, height and frameSize are taken from firstFrame.
        this.transformation = Objects.requireNonNull(transformation, "Argument must not be null");
        this.firstFrame = Objects.requireNonNull(firstFrame, "Argument must not be null");
        this.requestBuilder = this.requestBuilder.apply( new x2.e_2().q(transformation, true));
        this.frameSize = b3.j_2.d(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    public interface FrameCallback
    {
        void onFrameAvailable();
    }

    public static class DelayTarget extends y2.c_2
    {
        public Bitmap resource;
        public final Handler handler;
        public final long time;

        public final int index;

        public DelayTarget(Handler handler, int index, long time)
        {
            this.handler = handler;
            this.index = index;
            this.time = time;
        }

        @Override
        public void e( Object resource,  z2.d_2 transition)
        {
            this.resource = (Bitmap)resource;
            // delivered to the loader once the frame's display time is reached
            Message msg = this.handler.obtainMessage(1, this);
            this.handler.sendMessageAtTime(msg, this.time);
        }

        @Override
        public void i(Drawable placeholder)
        {
            this.resource = null;
        }
    }

    public class FrameHandlerCallback implements Handler.Callback {
        // what == 1: a frame is ready, what == 2: a target is to be cleared
        @Override
        public boolean handleMessage( Message msg) {
            if (msg.what == 1) {
                DelayTarget target = (DelayTarget)msg.obj;
                GifFrameLoader.this.onFrameReady(target);
                return true;
            } else {
                if (msg.what == 2) {
                    DelayTarget target = (DelayTarget)msg.obj;
                    GifFrameLoader.this.requestManager.l(target);
                }

                // Only what == 1 reports the message as handled. what == 2 returns false even
                // after acting, as does any unknown code.
                return false;
            }
        }
    }
}
