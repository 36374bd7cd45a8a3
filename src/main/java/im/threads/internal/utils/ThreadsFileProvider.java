/*
 * Empty FileProvider subclass giving the library its own provider class.
 */
package im.threads.internal.utils;

import androidx.core.content.FileProvider;

public final class ThreadsFileProvider extends FileProvider {
}
