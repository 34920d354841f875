/*
 * Holds the structure of activity_main: the drawer layout, coordinator layout and drawer list as
 * plain views, plus five bindings of included layouts. The constructor registers each included
 * binding as contained in this one. The Impl can then invalidate, check and execute them together
 * with its own state.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final AdsContainerBinding adsContainer;

  public final ListView drawerList;

  public final DrawerLayout drawerLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ScreenButtonsFragmentBaseBinding screenButtonsFragmentBase;

  public final PartialFragmentSplashScreenBinding partialFragmentSplashScreen;

  public final TouchControlFragmentBaseBinding touchControlFragmentBase;

  public final WebVideoLayoutBinding webVideoLayout;

  protected MainActivityBinding(DataBindingComponent _bindingComponent, View _root,
      AdsContainerBinding adsContainer, ListView drawerList,
      DrawerLayout drawerLayout, CoordinatorLayout coordinatorLayout,
      ScreenButtonsFragmentBaseBinding screenButtonsFragmentBase,
      PartialFragmentSplashScreenBinding partialFragmentSplashScreen,
      TouchControlFragmentBaseBinding touchControlFragmentBase,
      WebVideoLayoutBinding webVideoLayout) {
    // 5 reserves one observed local field per included binding: ids 0 to 4, which
    // MainActivityBindingImpl.onFieldChange switches on.
    super(_bindingComponent, _root, 5);
    this.adsContainer = adsContainer;
    setContainedBinding(this.adsContainer);
    // drawerList, drawerLayout and coordinatorLayout are plain views, so unlike the included
    // bindings they are not registered as contained.
    this.drawerList = drawerList;
    this.drawerLayout = drawerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.screenButtonsFragmentBase = screenButtonsFragmentBase;
    setContainedBinding(this.screenButtonsFragmentBase);
    this.partialFragmentSplashScreen = partialFragmentSplashScreen;
    setContainedBinding(this.partialFragmentSplashScreen);
    this.touchControlFragmentBase = touchControlFragmentBase;
    setContainedBinding(this.touchControlFragmentBase);
    this.webVideoLayout = webVideoLayout;
    setContainedBinding(this.webVideoLayout);
  }
}
