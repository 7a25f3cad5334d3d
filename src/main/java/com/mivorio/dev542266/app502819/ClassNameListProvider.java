/*
 * Sub-interface that adds no members to ClassNamesSource.
 */
package com.mivorio.dev542266.app502819;

public interface ClassNameListProvider extends ClassNamesSource
{
}
