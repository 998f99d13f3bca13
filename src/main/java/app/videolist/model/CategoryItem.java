package app.videolist.model;

/**
 * A video of one language's list.
 */
public class CategoryItem extends VideoItem {
}
