package app.cate;

import app.ui.BooleanArray;
import app.ui.ScreenViewModel;

/**
 * View model of CateActivity (activity_cate). The screen only hosts a CategoryFragment, which has
 * its own view model, so this one holds no state beyond ScreenViewModel's.
 */
public class CateViewModel extends ScreenViewModel<BooleanArray> {
}
