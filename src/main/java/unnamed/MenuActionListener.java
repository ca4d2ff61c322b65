package unnamed;

import android.view.MenuItem;

/**
 * 菜单action监听器
 */
public interface MenuActionListener {

    /**
     * 当菜单某个选项变化的时候回调
     *
     * @param controller  MenuVisibilityController
     * @param menuOption 触发的菜单选项
     */
    void onMenuOptionChanged(MenuVisibilityController controller, MenuOption menuOption);

    /**
     * 当菜单组件点击的时候回调
     *
     * @param controller MenuVisibilityController
     * @param menuItem   被点击的menu对象
     */
    void onMenuItemClicked(final MenuVisibilityController controller, final MenuItem menuItem);
}
