/*
 * Mutable holder of one audio row, filled column by column in getRelatedSongs. Rows built by
 * distinct or for artists reuse the class with a null path and zero duration, so code that reads
 * path must allow null.
 */
package app.model;

/**
 * One audio row of the media store; an album row of the albums list uses the album's id as id.
 */
public class Song {
    public long id;
    public String title;
    public String artist;
    public long albumId;
    public String path;
    public long duration;

    public Song(long id, String title, String artist, long albumId, String path, long duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.albumId = albumId;
        this.path = path;
        this.duration = duration;
    }
}
