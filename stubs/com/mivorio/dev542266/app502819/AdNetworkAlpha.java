/*
 * Stand-in for a banner ad network whose SDK is not part of this build: it never shows a banner.
 * See README.md, "Stand-ins".
 */
package com.mivorio.dev542266.app502819;

public final class AdNetworkAlpha extends AdNetworkStandIn {
}
