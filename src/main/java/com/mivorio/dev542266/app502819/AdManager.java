/*
 * Holds up to fifteen static banner instances, one per ad network type, and passes activity events
 * to each one that exists. notifyCreate, notifyResume and notifyPause walk the fields in a fixed
 * order and skip nulls. All state is static, so every AdManager shares one fallbackIndex and one
 * set of banners. getNextFallbackNetwork advances fallbackIndex, searches for a banner, marks it
 * visible with this manager as its container, and binds it to a view found inside the given
 * container. resetFallbackIndex restarts that search from the beginning.
 */
package com.mivorio.dev542266.app502819;

import android.app.Activity;
import android.view.View;

public final class AdManager implements AdCallback {
    /**
     * These are compile-time constants. Because debugMode is false, maxFallbackIndex is 9 and the
     * fallback search skips every index.
     */
    private static final boolean debugMode = false;
    private static final boolean testMode = false;

    /**
     * Each fallbackNetwork field stays null until a banner of that type is created. Within this
     * class only fallbackNetwork7 is ever assigned, lazily in getNextFallbackNetwork.
     */
    private static AdNetworkAlpha fallbackNetwork1;
    private static NoOpBanner fallbackNetwork2;
    private static AdNetworkBeta fallbackNetwork3;
    private static AdNetworkGamma fallbackNetwork4;
    private static DisabledAdNetworkOne fallbackNetwork5;
    private static AdNetworkDelta fallbackNetwork6;
    private static LeadBoltBanner fallbackNetwork7;
    private static AdNetworkZeta fallbackNetwork8;
    private static DisabledAdNetworkFour fallbackNetwork9;
    private static AdNetworkSigma fallbackNetwork10;
    private static DisabledAdNetworkFive fallbackNetwork11;
    private static AdNetworkEta fallbackNetwork12;
    private static DisabledAdNetworkThree fallbackNetwork13;
    private static DisabledAdNetworkTwo fallbackNetwork14;
    private static AdNetworkTheta fallbackNetwork15;
    /**
     * Index of the last fallback tried. It is incremented before each search and set to zero by
     * resetFallbackIndex.
     */
    private static int fallbackIndex;
    private static int networkSlot1;
    private static int networkSlot2;
    private static int networkSlot3;
    private static int networkSlot4;
    private static int networkSlot5;
    private static int networkSlot6;
    private static int networkSlot7;
    private static int networkSlot8;
    private static int networkSlot9;
    private static int networkSlot10;
    private static int networkSlot11;
    private static int networkSlot12;
    private static int networkSlot13;
    private static int networkSlot14;
    private static int networkSlot15;
    private static int networkSlot16;
    private static int networkSlot17;
    private static int networkSlot18;
    private static int networkSlot19;
    private static int networkSlot20;
    private static int networkSlot21;
    private static int networkSlot22;
    private static int networkSlot23;
    private static int networkSlot24;
    private static int networkSlot25;
    private static int networkSlot26;
    private static int networkSlot27;
    private static int networkSlot28;
    private static int networkSlot29;
    private static int networkSlot30;
    private static boolean loaded;
    /**
     * Highest index the fallback search will try, fixed once in the static block.
     */
    private static final int maxFallbackIndex;

    static {
        networkSlot1 = -1;
        networkSlot2 = -1;
        networkSlot3 = -1;
        networkSlot4 = -1;
        networkSlot5 = -1;
        networkSlot6 = -1;
        networkSlot7 = 0;
        networkSlot8 = -1;
        networkSlot9 = -1;
        networkSlot10 = -1;
        networkSlot11 = -1;
        networkSlot12 = -1;
        networkSlot13 = -1;
        networkSlot14 = -1;
        networkSlot15 = -1;
        networkSlot16 = -1;
        networkSlot17 = -1;
        networkSlot18 = -1;
        networkSlot19 = -1;
        networkSlot20 = -1;
        networkSlot21 = -1;
        networkSlot22 = -1;
        networkSlot23 = -1;
        networkSlot24 = -1;
        networkSlot25 = -1;
        networkSlot26 = -1;
        networkSlot27 = -1;
        networkSlot28 = -1;
        networkSlot29 = -1;
        networkSlot30 = -1;
        loaded = false;
        // With debugMode false this is Math.max(0, 9) = 9. It would still be 9 with debugMode
        // true, because 1 is smaller than 9.
        maxFallbackIndex = Math.max(debugMode ? 1 : 0, 9);
    }

    /**
     * Calls onAttach on each existing banner, in order from fallbackNetwork1 to fallbackNetwork15.
     * Calling this before any banner exists does nothing.
     */
    static void notifyCreate(Activity host) {
        if (fallbackNetwork1 != null) {
            fallbackNetwork1.onAttach(host);
        }
        if (fallbackNetwork2 != null) {
            fallbackNetwork2.onAttach(host);
        }
        if (fallbackNetwork3 != null) {
            fallbackNetwork3.onAttach(host);
        }
        if (fallbackNetwork4 != null) {
            fallbackNetwork4.onAttach(host);
        }
        if (fallbackNetwork5 != null) {
            fallbackNetwork5.onAttach(host);
        }
        if (fallbackNetwork6 != null) {
            fallbackNetwork6.onAttach(host);
        }
        if (fallbackNetwork7 != null) {
            fallbackNetwork7.onAttach(host);
        }
        if (fallbackNetwork8 != null) {
            fallbackNetwork8.onAttach(host);
        }
        if (fallbackNetwork9 != null) {
            fallbackNetwork9.onAttach(host);
        }
        if (fallbackNetwork10 != null) {
            fallbackNetwork10.onAttach(host);
        }
        if (fallbackNetwork11 != null) {
            fallbackNetwork11.onAttach(host);
        }
        if (fallbackNetwork12 != null) {
            fallbackNetwork12.onAttach(host);
        }
        if (fallbackNetwork13 != null) {
            fallbackNetwork13.onAttach(host);
        }
        if (fallbackNetwork14 != null) {
            fallbackNetwork14.onAttach(host);
        }
        if (fallbackNetwork15 != null) {
            fallbackNetwork15.onAttach(host);
        }
    }

    static void inspectNetworks() {
        if (fallbackNetwork1 != null) {
            AdNetworkAlpha network = fallbackNetwork1;
        }
        if (fallbackNetwork2 != null) {
            NoOpBanner network = fallbackNetwork2;
        }
        if (fallbackNetwork3 != null) {
            AdNetworkBeta network = fallbackNetwork3;
        }
        if (fallbackNetwork4 != null) {
            AdNetworkGamma network = fallbackNetwork4;
        }
        if (fallbackNetwork5 != null) {
            DisabledAdNetworkOne network = fallbackNetwork5;
        }
        if (fallbackNetwork6 != null) {
            AdNetworkDelta network = fallbackNetwork6;
        }
        if (fallbackNetwork7 != null) {
            LeadBoltBanner network = fallbackNetwork7;
        }
        if (fallbackNetwork8 != null) {
            AdNetworkZeta network = fallbackNetwork8;
        }
        if (fallbackNetwork9 != null) {
            DisabledAdNetworkFour network = fallbackNetwork9;
        }
        if (fallbackNetwork10 != null) {
            AdNetworkSigma network = fallbackNetwork10;
        }
        if (fallbackNetwork11 != null) {
            DisabledAdNetworkFive network = fallbackNetwork11;
        }
        if (fallbackNetwork12 != null) {
            AdNetworkEta network = fallbackNetwork12;
        }
        if (fallbackNetwork13 != null) {
            DisabledAdNetworkThree network = fallbackNetwork13;
        }
        if (fallbackNetwork14 != null) {
            DisabledAdNetworkTwo network = fallbackNetwork14;
        }
        if (fallbackNetwork15 != null) {
            AdNetworkTheta network = fallbackNetwork15;
        }
    }

    /**
     * Walks the same fields in the same order as notifyCreate, but calls onDetach on each existing
     * banner.
     */
    static void notifyResume(Activity host) {
        if (fallbackNetwork1 != null) {
            fallbackNetwork1.onDetach(host);
        }
        if (fallbackNetwork2 != null) {
            fallbackNetwork2.onDetach(host);
        }
        if (fallbackNetwork3 != null) {
            fallbackNetwork3.onDetach(host);
        }
        if (fallbackNetwork4 != null) {
            fallbackNetwork4.onDetach(host);
        }
        if (fallbackNetwork5 != null) {
            fallbackNetwork5.onDetach(host);
        }
        if (fallbackNetwork6 != null) {
            fallbackNetwork6.onDetach(host);
        }
        if (fallbackNetwork7 != null) {
            fallbackNetwork7.onDetach(host);
        }
        if (fallbackNetwork8 != null) {
            fallbackNetwork8.onDetach(host);
        }
        if (fallbackNetwork9 != null) {
            fallbackNetwork9.onDetach(host);
        }
        if (fallbackNetwork10 != null) {
            fallbackNetwork10.onDetach(host);
        }
        if (fallbackNetwork11 != null) {
            fallbackNetwork11.onDetach(host);
        }
        if (fallbackNetwork12 != null) {
            fallbackNetwork12.onDetach(host);
        }
        if (fallbackNetwork13 != null) {
            fallbackNetwork13.onDetach(host);
        }
        if (fallbackNetwork14 != null) {
            fallbackNetwork14.onDetach(host);
        }
        if (fallbackNetwork15 != null) {
            fallbackNetwork15.onDetach(host);
        }
    }

    static void inspectNetworksAgain() {
        if (fallbackNetwork1 != null) {
            AdNetworkAlpha network = fallbackNetwork1;
        }
        if (fallbackNetwork2 != null) {
            NoOpBanner network = fallbackNetwork2;
        }
        if (fallbackNetwork3 != null) {
            AdNetworkBeta network = fallbackNetwork3;
        }
        if (fallbackNetwork4 != null) {
            AdNetworkGamma network = fallbackNetwork4;
        }
        if (fallbackNetwork5 != null) {
            DisabledAdNetworkOne network = fallbackNetwork5;
        }
        if (fallbackNetwork6 != null) {
            AdNetworkDelta network = fallbackNetwork6;
        }
        if (fallbackNetwork7 != null) {
            LeadBoltBanner network = fallbackNetwork7;
        }
        if (fallbackNetwork8 != null) {
            AdNetworkZeta network = fallbackNetwork8;
        }
        if (fallbackNetwork9 != null) {
            DisabledAdNetworkFour network = fallbackNetwork9;
        }
        if (fallbackNetwork10 != null) {
            AdNetworkSigma network = fallbackNetwork10;
        }
        if (fallbackNetwork11 != null) {
            DisabledAdNetworkFive network = fallbackNetwork11;
        }
        if (fallbackNetwork12 != null) {
            AdNetworkEta network = fallbackNetwork12;
        }
        if (fallbackNetwork13 != null) {
            DisabledAdNetworkThree network = fallbackNetwork13;
        }
        if (fallbackNetwork14 != null) {
            DisabledAdNetworkTwo network = fallbackNetwork14;
        }
        if (fallbackNetwork15 != null) {
            AdNetworkTheta network = fallbackNetwork15;
        }
    }

    /**
     * Walks the same fields again, calling onDestroy on each existing banner. The fields are not
     * cleared, so a later notifyCreate reaches the same instances.
     */
    static void notifyPause(Activity host) {
        if (fallbackNetwork1 != null) {
            fallbackNetwork1.onDestroy(host);
        }
        if (fallbackNetwork2 != null) {
            fallbackNetwork2.onDestroy(host);
        }
        if (fallbackNetwork3 != null) {
            fallbackNetwork3.onDestroy(host);
        }
        if (fallbackNetwork4 != null) {
            fallbackNetwork4.onDestroy(host);
        }
        if (fallbackNetwork5 != null) {
            fallbackNetwork5.onDestroy(host);
        }
        if (fallbackNetwork6 != null) {
            fallbackNetwork6.onDestroy(host);
        }
        if (fallbackNetwork7 != null) {
            fallbackNetwork7.onDestroy(host);
        }
        if (fallbackNetwork8 != null) {
            fallbackNetwork8.onDestroy(host);
        }
        if (fallbackNetwork9 != null) {
            fallbackNetwork9.onDestroy(host);
        }
        if (fallbackNetwork10 != null) {
            fallbackNetwork10.onDestroy(host);
        }
        if (fallbackNetwork11 != null) {
            fallbackNetwork11.onDestroy(host);
        }
        if (fallbackNetwork12 != null) {
            fallbackNetwork12.onDestroy(host);
        }
        if (fallbackNetwork13 != null) {
            fallbackNetwork13.onDestroy(host);
        }
        if (fallbackNetwork14 != null) {
            fallbackNetwork14.onDestroy(host);
        }
        if (fallbackNetwork15 != null) {
            fallbackNetwork15.onDestroy(host);
        }
    }

    static void reserved() {
    }

    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    @Override
    public final void getNextFallbackNetwork(Activity parentActivity, View container) {
        if (container != null) {
            // The index is stored before the search, so each call moves the starting point forward
            // even if no banner is found. For example, after a reset the first call stores 1 and
            // the second stores 2.
            int i = fallbackIndex + 1;
            fallbackIndex = i;
            AnimatedBannerBase banner;
            // Steps i upward until it passes maxFallbackIndex. With debugMode false the skip test
            // below always holds, so starting from i = 1 the loop runs to 10 and leaves banner
            // null. Reaching the LeadBoltBanner branch requires debugMode true and i equal to -1.
            while (true) {
                if (i > maxFallbackIndex) {
                    banner = null;
                    break;
                }
                if (!debugMode || i != -1) {
                    i++;
                    continue;
                }
                // The banner is created once and kept in fallbackNetwork7, so later calls and the
                // notify methods reuse the same instance.
                if (fallbackNetwork7 == null) {
                    fallbackNetwork7 = new LeadBoltBanner();
                }
                banner = fallbackNetwork7;
                break;
            }
            if (banner != null) {
                // Points the chosen banner back at this manager and marks it visible before any
                // view lookup happens.
                banner.container = this;
                banner.visible = true;
            }
            if (banner != null) {
                // Looks up the banner's layout resource id inside container. If no view is found,
                // the banner stays marked visible but is never bound.
                View viewHolder = ViewFinder.findView(container, banner.getLayoutResId());
                if (viewHolder != null) {
                    banner.bindView(parentActivity, viewHolder);
                    return;
                }
            }
            return;
        }
    }
}
