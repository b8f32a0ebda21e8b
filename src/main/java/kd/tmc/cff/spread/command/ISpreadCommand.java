/*
 * Contract for a chainable command that can be executed.
 */
package kd.tmc.cff.spread.command;

public interface ISpreadCommand extends ISpreadCommandChain {
   void execCommand();
}
