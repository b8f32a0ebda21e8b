/*
 * Applies right-click menu and toolbar visibility through the invoker. The hidden and shown menu
 * enums are each turned into lists of one-element number arrays. Every non-null shown item except
 * DELETEROWS and CLEARCONTENTS is registered with addContextMenuItems under a work area with all
 * flags set. Then hideContextSubMenuItems receives the hidden and shown arrays, and
 * lockToolbarItems receives the toolbar lock and release lists exactly as given. Items are added
 * before the hide call, and the toolbar call comes last.
 */
package kd.tmc.cff.spread.command.chain;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.tmc.cff.spread.command.AbstractSpreadCommand;
import kd.tmc.cff.spread.command.SpreadCommandInvoker;
import kd.tmc.cff.spread.widget.ContextMenuItemsEnum;
import kd.tmc.cff.spread.widget.ToolBarItemsEnum;
import kd.tmc.cff.spread.widget.style.ContextMenuWorkArea;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 * 设置右键菜单 或者 工具项可见
 */
public class SetVisibleOfToolbarItemOrRightKeyMenuItemChain extends AbstractSpreadCommand {

    /**
     * Any of these four lists may be null; InitialToolbarAndRightKeyItemGenerator passes null for
     * both toolbar lists.
     */
    private List<ContextMenuItemsEnum> rightKeyMenuHiddenItems;
    private List<ToolBarItemsEnum> toolbarLockItems;
    private List<ContextMenuItemsEnum> rightKeyMenuShowItems;
    private List<ToolBarItemsEnum> toolbarReleaseItems;

    public SetVisibleOfToolbarItemOrRightKeyMenuItemChain(SpreadCommandInvoker invoker,
                                                          List<ContextMenuItemsEnum> rightKeyMenuHiddenItems,
                                                          List<ContextMenuItemsEnum> rightKeyMenuShowItems,
                                                          List<ToolBarItemsEnum> toolbarLockItems,
                                                          List<ToolBarItemsEnum> toolbarReleaseItems) {
        super(invoker);
        this.rightKeyMenuHiddenItems = rightKeyMenuHiddenItems;
        this.toolbarLockItems = toolbarLockItems;
        this.rightKeyMenuShowItems = rightKeyMenuShowItems;
        this.toolbarReleaseItems = toolbarReleaseItems;
    }

    @Override
    protected void command(SpreadCommandInvoker invoker) {
        // Stays null when the hidden list is null or empty, and that null is handed straight to
        // hideContextSubMenuItems.
        List<String[]> hiddenItems = null;
        if (EmptyUtil.isNoEmpty(rightKeyMenuHiddenItems)) {
            // Null entries are dropped, and each remaining enum becomes a one-element array
            // holding its number, e.g. COPY becomes [COPY.getNumber()].
            hiddenItems = rightKeyMenuHiddenItems.stream().filter(Objects::nonNull)
                    .map(o -> new String[]{o.getNumber()})
                    .collect(Collectors.toList());
        }
        List<String[]> showItems = null;
        if (EmptyUtil.isNoEmpty(rightKeyMenuShowItems)) {
            showItems = rightKeyMenuShowItems.stream().filter(Objects::nonNull)
                    .map(o -> new String[]{o.getNumber()})
                    .collect(Collectors.toList());
        }

        ContextMenuWorkArea contextMenuWorkArea = new ContextMenuWorkArea();
        // One work-area object with every flag set is shared by all items added in the loop below.
        contextMenuWorkArea.setAllTrue();

        // The null guard keeps the loop from throwing when no shown list was given; an empty list
        // simply loops zero times.
        if (rightKeyMenuShowItems != null) {
            for (ContextMenuItemsEnum item : rightKeyMenuShowItems) {
                // Null entries, DELETEROWS and CLEARCONTENTS are not added as menu items; the last
                // two remain in showItems for the hide call below.
                if (item == null || Arrays.asList(ContextMenuItemsEnum.DELETEROWS, ContextMenuItemsEnum.CLEARCONTENTS).contains(item)) {
                    continue;
                }
                invoker.addContextMenuItems(item.getNumber(), item.getName(), contextMenuWorkArea);
            }
        }

        invoker.hideContextSubMenuItems(hiddenItems, showItems);

        // The toolbar lists are not converted like the menu lists and may be null.
        invoker.lockToolbarItems(toolbarLockItems, toolbarReleaseItems);

    }
}
