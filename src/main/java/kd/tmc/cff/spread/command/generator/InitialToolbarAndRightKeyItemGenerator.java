/*
 * Builds the command that sets up the spread's toolbar and right-click menu. generatorChain hides
 * the toolbar expand button at once. It then starts with every ContextMenuItemsEnum value marked
 * as hidden. It forms the shown list from COPY, FILTER and any extra items, minus hideItems, and
 * takes the shown items out of the hidden list. It returns a
 * SetVisibleOfToolbarItemOrRightKeyMenuItemChain with no toolbar lists.
 */
package kd.tmc.cff.spread.command.generator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.tmc.cff.spread.command.ISpreadCmdChainGenerator;
import kd.tmc.cff.spread.command.ISpreadCommand;
import kd.tmc.cff.spread.command.SpreadCommandInvoker;
import kd.tmc.cff.spread.command.chain.SetVisibleOfToolbarItemOrRightKeyMenuItemChain;
import kd.tmc.cff.spread.widget.ContextMenuItemsEnum;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 * 初始化toolbar工具项和右键
 */
public class InitialToolbarAndRightKeyItemGenerator implements ISpreadCmdChainGenerator {

    /**
     * Null or empty means only COPY and FILTER are shown.
     */
    private List<ContextMenuItemsEnum> extraMenuItems = null;
    private List<ContextMenuItemsEnum> hideItems;

    public InitialToolbarAndRightKeyItemGenerator() {

    }

    public InitialToolbarAndRightKeyItemGenerator(List<ContextMenuItemsEnum> extraMenuItems) {
        this.extraMenuItems = extraMenuItems;
    }

    public InitialToolbarAndRightKeyItemGenerator(List<ContextMenuItemsEnum> extraMenuItems, List<ContextMenuItemsEnum> hideItems) {
        this.extraMenuItems = extraMenuItems;
        this.hideItems = hideItems;
    }

    @Override
    public ISpreadCommand generatorChain(SpreadCommandInvoker invoker) {
        // 隐藏toolbar扩展按钮
        invoker.setToolbarExpandBtnVisible(false);
        List<ContextMenuItemsEnum> hiddenItems = new ArrayList<>(14);
        hiddenItems.addAll(Arrays.asList(ContextMenuItemsEnum.values()));

        List<ContextMenuItemsEnum> showItems = new ArrayList<>(10);
        showItems.add(ContextMenuItemsEnum.COPY);
        showItems.add(ContextMenuItemsEnum.FILTER);
        if (EmptyUtil.isNoEmpty(extraMenuItems)) {
            showItems.addAll(extraMenuItems);
        }
        if (EmptyUtil.isNoEmpty(hideItems)) {
            // removeAll drops every match, so hideItems can also remove COPY or FILTER.
            showItems.removeAll(hideItems);
        }
        // Example: extras [DELETEROWS] and hideItems [FILTER] give shown [COPY, DELETEROWS]; every
        // other value, FILTER included, stays hidden.
        hiddenItems.removeAll(showItems);
        // The two null toolbar lists are passed unchanged to lockToolbarItems when the chain runs.
        return new SetVisibleOfToolbarItemOrRightKeyMenuItemChain(invoker, hiddenItems, showItems, null, null);
    }
}
