/*
 * A ViewModel with no state or methods of its own.
 */
package app.smart.street.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaiduStreetModel extends ViewModel {
}
