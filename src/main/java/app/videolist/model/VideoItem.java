/*
 * Serializable bean for one video entry, holding an id, URLs and a size. The adapters read
 * videoUrl for titles and playback and thumbUrl for thumbnails. Being Serializable lets lists of
 * these travel as intent extras.
 */
package app.videolist.model;

import java.io.Serializable;

/**
 * One video status as the server lists it.
 */
public class VideoItem implements Serializable {
    private int id;
    private String videoUrl;
    private String thumbUrl;
    private String videoSize;

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }
}
