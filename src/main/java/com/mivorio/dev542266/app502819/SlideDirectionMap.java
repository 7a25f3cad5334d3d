/*
 * Package-private final class declared with no fields or methods.
 */
package com.mivorio.dev542266.app502819;

final class SlideDirectionMap
{
}
