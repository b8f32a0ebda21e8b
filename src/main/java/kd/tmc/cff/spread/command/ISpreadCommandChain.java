/*
 * Linking operations for building a command chain: set the next command, append a command and mark
 * the tail.
 */
package kd.tmc.cff.spread.command;

public interface ISpreadCommandChain {
    AbstractSpreadCommand nextCommand(AbstractSpreadCommand nextCommand);
    void appendCommand(AbstractSpreadCommand appendCommand);
    void tailCommand(AbstractSpreadCommand headCommand);
}
