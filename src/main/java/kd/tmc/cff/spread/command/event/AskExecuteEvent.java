/*
 * Carries the command to ask about and free-form params, and builds the text shown when the user
 * is asked whether to run that command. getAskPromptMessage fills a localized template with the
 * command's display name. getCustomAskPromptMessage lets the caller build the text from this event
 * instead.
 */
package kd.tmc.cff.spread.command.event;

import java.io.Serializable;
import java.util.function.Function;

import kd.bos.dataentity.resource.ResManager;
import kd.tmc.cff.spread.widget.AskExecuteCmdEnum;

/**
 * 询问事件
 */
public class AskExecuteEvent implements Serializable {
    /**
     * Must be set before getAskPromptMessage, which reads its name and throws if it is null.
     */
    private AskExecuteCmdEnum askExecuteCmd;

    private Object params;

    public AskExecuteCmdEnum getAskExecuteCmd() {
        return askExecuteCmd;
    }

    public void setAskExecuteCmd(AskExecuteCmdEnum askExecuteCmd) {
        this.askExecuteCmd = askExecuteCmd;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public String getAskPromptMessage() {
        // Loads the template under key AskExecuteEvent_0 from resource group tmc-fpm-spread, and
        // %1$s is replaced by the command name.
        return String.format(ResManager.loadKDString("确定执行%1$s操作吗？", "AskExecuteEvent_0", "tmc-fpm-spread"), askExecuteCmd.getName());
    }

    public String getCustomAskPromptMessage(Function<AskExecuteEvent, String> customFunc) {

        // The function receives this whole event, so it can read both the command and params.
        return customFunc.apply(this);
    }
}
