/*
 * Defines one post as three things at once: a Room row in the posts table, a Gson-mapped JSON
 * object and a Parceler-parcelable value. This lets the same object be read from a JSON reply,
 * stored, and passed through a Parcel. The primary key is the field postId, stored in column
 * entryid, while the JSON calls it post_id. The fields are package-private, so Post$$Parcelable in
 * this package reads and sets them directly. Code in other packages goes through the getters and
 * setters.
 */
package com.obtabex.obtabex.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Entity for Post
 */
@Entity(tableName = "posts")
@Parcel
public class Post {

    /**
     * postId is a primitive int, so a JSON object without post_id leaves it at 0 rather than null.
     */
    @ColumnInfo(name = "entryid")
    @Expose
    @SerializedName("post_id")
    @PrimaryKey
    @NonNull
    int postId;

    /**
     * postType is a boxed Integer and may be null; the parcel format writes a separate marker for
     * that case.
     */
    @Expose
    @SerializedName("post_type")
    Integer postType;
    @Expose
    @SerializedName("post_title")
    String postTitle;
    @Expose
    @SerializedName("post_desc")
    String postDesc;
    @Expose
    @SerializedName("post_author")
    String postAuthor;
    @Expose
    @SerializedName("post_image")
    String postImage;
    @Expose
    @SerializedName("post_source")
    String postSource;
    @Expose
    @SerializedName("post_object")
    String postObject;


    public Post(Post post) {
    }

    public Post(){
    }


    public String getPostAuthor() {
        return postAuthor;
    }

    public String getPostDesc() {
        return postDesc;
    }

    public int getPostId() {
        return postId;
    }

    public String getPostImage() {
        return postImage;
    }

    public String getPostObject() {
        return postObject;
    }

    public String getPostSource() {
        return postSource;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostAuthor(String postAuthor) {
        this.postAuthor = postAuthor;
    }

    public void setPostDesc(String postDesc) {
        this.postDesc = postDesc;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setPostImage(String postImage) {
        this.postImage = postImage;
    }

    public void setPostObject(String postObject) {
        this.postObject = postObject;
    }

    public void setPostSource(String postSource) {
        this.postSource = postSource;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }


}
