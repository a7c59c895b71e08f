/*
 * View type for the archives screen, a plain class with no members.
 */
package com.zenvavex.bd.ui.archives.mvp.view

class IArchivesView  {
}
