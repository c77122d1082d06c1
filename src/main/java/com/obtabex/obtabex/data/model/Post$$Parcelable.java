/*
 * Lets Android carry a Post through a Parcel by writing and reading its fields in one fixed order.
 * The write and read methods share an IdentityCollection that gives each Post an integer key. A
 * Post already written in the same pass goes out as its key alone and comes back as the same
 * instance. writeToParcel and CREATOR each start a fresh IdentityCollection, so keys only mean
 * something within one top-level parcel operation.
 */
package com.obtabex.obtabex.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Post$$Parcelable implements Parcelable, ParcelWrapper<Post> {

    private Post post;

    public Post$$Parcelable(Post post) {
        this.post = post;
    }

    @Override
    public Post getParcel() {
        return post;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(post, parcel, flags, new IdentityCollection());
    }

    public static void write(Post post, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this Post has not been written in this pass; any other value is its
        // earlier key, and only that key is written.
        int nextKey = identityMap.getKey(post);
        if (nextKey != -1) {
            parcel.writeInt(nextKey);
        } else {
            int key = identityMap.put(post);
            parcel.writeInt(key);
            // The field order here must match read exactly, because a Parcel stores values without
            // names.
            parcel.writeString(post.postImage);
            parcel.writeString(post.postAuthor);
            parcel.writeString(post.postObject);
            // postType can be null, so a marker int comes first: -1 for null, or 1 followed by the
            // value; read treats any negative marker as null.
            if (post.postType == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(post.postType.intValue());
            }
            parcel.writeString(post.postDesc);
            parcel.writeString(post.postSource);
            parcel.writeString(post.postTitle);
            parcel.writeInt(post.postId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Post$$Parcelable> CREATOR = new Creator<Post$$Parcelable>() {
        @Override
        public Post$$Parcelable createFromParcel(Parcel parcel) {
            return new Post$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Post$$Parcelable[] newArray(int size) {
            return new Post$$Parcelable[size];
        }
    };

    public static Post read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key already present means this Post was read earlier in this pass. A reserved key
        // means it is still being filled, so the code throws rather than hand back a half-built
        // object.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Post) identityMap.get(key);
            }
        } else {
            // The key is reserved and the empty Post stored before its fields are read, so a
            // reference back to it during reading is caught as a loop.
            int reservedKey = identityMap.reserve();
            Post post = new Post();
            identityMap.put(reservedKey, post);
            post.postImage = parcel.readString();
            post.postAuthor = parcel.readString();
            post.postObject = parcel.readString();
            // A negative marker means the post type was written as null
            int typeMarker;
            typeMarker = parcel.readInt();
            Integer postType = typeMarker < 0 ? null : Integer.valueOf(parcel.readInt());
            post.postType = postType;
            post.postDesc = parcel.readString();
            post.postSource = parcel.readString();
            post.postTitle = parcel.readString();
            post.postId = parcel.readInt();
            // The finished Post is stored under the key read from the Parcel, so a later
            // occurrence of that key returns this same instance.
            identityMap.put(key, post);
            return post;
        }
    }
}
