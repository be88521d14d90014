// Stand-in for ConvenientBanner (not served by any registry): only the members this app calls.
package com.bigkoo.convenientbanner.holder;

/** Base for a banner page holder; the app's subclass adds nothing. */
public class Holder<T> {
    public Holder() {
    }
}
