/*
 * Empty subclass of AndroidX FileProvider that inherits all of its behavior under this class name.
 */
package pt.vodafone.Praia_Em_Directo;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider
{
}
