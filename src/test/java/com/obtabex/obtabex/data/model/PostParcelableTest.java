/*
 * Round-trips Post through Parceler's Post$$Parcelable and an Android Parcel under Robolectric.
 * The first test checks that every field comes back, with postType both unset and set. The second
 * writes one instance twice and checks that reading returns the same object both times.
 */
package com.obtabex.obtabex.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostParcelableTest {

    private static Post roundTrip(Post post) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(post), 0);
        // Writing left the position at the end; without rewinding, the read would find no data.
        parcel.setDataPosition(0);
        // The class loader lets the parcel find the Post$$Parcelable class named in the stream.
        Parcelable read = parcel.readParcelable(Post$$Parcelable.class.getClassLoader());
        parcel.recycle();
        return Parcels.unwrap(read);
    }

    @Test
    public void everyFieldSurvivesWithOrWithoutAType() {
        Post post = new Post();
        post.setPostId(7);
        post.setPostTitle("Title");
        post.setPostDesc("Text");
        post.setPostAuthor("Author");
        post.setPostImage("http://localhost/image.png");
        post.setPostSource("Source");
        post.setPostObject("object");

        Post untyped = roundTrip(post);
        // An unset postType comes back null, not 0.
        assertNull(untyped.getPostType());
        assertEquals("object", untyped.getPostObject());
        assertEquals(7, untyped.getPostId());

        post.setPostType(2);
        Post typed = roundTrip(post);
        assertEquals(Integer.valueOf(2), typed.getPostType());
        assertEquals("Title", typed.getPostTitle());
        assertEquals("Text", typed.getPostDesc());
        assertEquals("Author", typed.getPostAuthor());
        assertEquals("http://localhost/image.png", typed.getPostImage());
        assertEquals("Source", typed.getPostSource());
        assertEquals(7, typed.getPostId());
    }

    @Test
    public void aPostWrittenTwiceReadsBackAsOneInstance() {
        Post post = new Post();
        post.setPostId(3);
        Parcel parcel = Parcel.obtain();
        IdentityCollection written = new IdentityCollection();
        Post$$Parcelable.write(post, parcel, 0, written);
        // The shared write collection records the second write as a reference to the first rather
        // than as a second copy.
        Post$$Parcelable.write(post, parcel, 0, written);
        parcel.setDataPosition(0);
        IdentityCollection read = new IdentityCollection();
        Post first = Post$$Parcelable.read(parcel, read);
        // The read collection must be shared too, so the second read resolves to the object the
        // first one produced.
        assertSame(first, Post$$Parcelable.read(parcel, read));
        parcel.recycle();
    }
}
