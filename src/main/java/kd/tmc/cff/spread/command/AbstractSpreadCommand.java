/*
 * Base for commands linked into a singly linked chain: execCommand runs this command's own step
 * against the shared invoker, then recurses into the next command, so calling it on the head runs
 * the whole chain in link order.
 */
package kd.tmc.cff.spread.command;

public abstract  class AbstractSpreadCommand implements ISpreadCommand,ISpreadCommandChain {

    private AbstractSpreadCommand nextCommand;
    private SpreadCommandInvoker invoker;


    private AbstractSpreadCommand tailCommand;


    public AbstractSpreadCommand(SpreadCommandInvoker invoker) {
        this.invoker=invoker;
    }

    /**
     * 添加下一个命令
     * @param nextCommand
     */
    public AbstractSpreadCommand nextCommand(AbstractSpreadCommand nextCommand) {
       this.nextCommand=nextCommand;
       return this.nextCommand;
    }



    /**
     * 执行命令，确保执行顺序
     */
    public void execCommand(){
       this.command(invoker);
       if(null!=nextCommand){
           nextCommand.execCommand();
       }
    }

    /**
     * 追加命令
     * @param appendCommand
     */
    public void appendCommand(AbstractSpreadCommand appendCommand){
        // Does nothing until tailCommand(head) has recorded this head's tail. After that, the tail
        // moves to the appended command's own tail if one was recorded on it, and otherwise to the
        // appended command itself.
        AbstractSpreadCommand tailCommand=this.tailCommand;
        if(tailCommand!=null){
            tailCommand.nextCommand(appendCommand);
            this.tailCommand=appendCommand.tailCommand==null?appendCommand:appendCommand.tailCommand;
        }
    }

    /**
     * 将当前命令设为指定命令队列的尾部
     * @param headCommand 命令队列的头部
     */
    public void tailCommand(AbstractSpreadCommand headCommand){
       headCommand.tailCommand=this;
    }

    protected abstract void command(SpreadCommandInvoker invoker);

}
