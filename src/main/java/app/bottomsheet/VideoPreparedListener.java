/*
 * Configures playback once the media is ready: it loops the video at full volume on both channels,
 * seeks to the saved position if it is positive, and starts the view it was created for.
 */
package app.bottomsheet;

import androidx.compose.runtime.MutableIntState;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView $this_apply;
    public final MutableIntState $savedPosition$delegate;

    public VideoPreparedListener(VideoView videoView, MutableIntState savedPositionDelegate) {
        this.$this_apply = videoView;
        this.$savedPosition$delegate = savedPositionDelegate;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoView videoView = this.$this_apply;
        MutableIntState savedPosition = this.$savedPosition$delegate;
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1.0f, 1.0f);
        // A value of 0 counts as no saved position, so the seek is skipped and playback begins
        // from the start of the media.
        if (savedPosition.getIntValue() > 0) {
            videoView.seekTo(savedPosition.getIntValue());
        }
        videoView.start();
    }
}
