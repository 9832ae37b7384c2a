/*
 * Holds a Glide instance alongside a new, empty HashMap named cache.
 */
package app.ui2;

import java.util.HashMap;

public final class GlideHolder
{
    public final com.bumptech.glide.g_2 glide;
    public final HashMap cache = new HashMap();

    public GlideHolder(com.bumptech.glide.g_2 glide) {
        this.glide = glide;
    }
}
