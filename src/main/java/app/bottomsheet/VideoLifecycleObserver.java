/*
 * Pauses and resumes a VideoView held in Compose state as its lifecycle owner passes through pause
 * and resume, keeping the playback position in a separate int state in between. If the view state
 * is null, both events do nothing, and all other events are ignored.
 */
package app.bottomsheet;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class VideoLifecycleObserver implements LifecycleEventObserver {
    public final MutableState $videoView$delegate;
    public final MutableIntState $savedPosition$delegate;

    public VideoLifecycleObserver(MutableState videoViewDelegate, MutableIntState savedPositionDelegate) {
        this.$videoView$delegate = videoViewDelegate;
        this.$savedPosition$delegate = savedPositionDelegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_PAUSE:
                VideoView pausedView = (VideoView) this.$videoView$delegate.getValue();
                // The position is saved only if the video was playing, so pausing an already
                // paused video leaves the previously saved value in place.
                if (pausedView != null && pausedView.isPlaying()) {
                    this.$savedPosition$delegate.setIntValue(pausedView.getCurrentPosition());
                    pausedView.pause();
                    return;
                }
                return;
            case ON_RESUME:
                VideoView videoView = (VideoView) this.$videoView$delegate.getValue();
                if (videoView != null) {
                    // A saved value of 0 skips the seek. For example, a video paused at 12500 ms
                    // seeks to 12500 on resume and then starts.
                    if (this.$savedPosition$delegate.getIntValue() > 0) {
                        videoView.seekTo(this.$savedPosition$delegate.getIntValue());
                    }
                    // start runs whenever a view exists, even if the video was not playing before
                    // the pause.
                    videoView.start();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
