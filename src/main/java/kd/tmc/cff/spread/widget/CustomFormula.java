/*
 * Serializable description of a custom formula: its name, argument count, return type and a nested
 * description text. The constructor sets only the name and the description; the other two keep
 * their defaults until their setters are called.
 */
package kd.tmc.cff.spread.widget;

import java.io.Serializable;
import java.util.List;

public class CustomFormula implements Serializable {

    private String formulaName ;

    /**
     * Defaults to 7 when setArgsNum is never called.
     */
    private int argsNum = 7;

    /**
     * Defaults to -1 when setReturnType is never called.
     */
    private int returnType = -1;

    private DescriptionInfo descriptionInfo ;

    public CustomFormula(String formulaName, DescriptionInfo descriptionInfo) {
        this.formulaName = formulaName;
        this.descriptionInfo = descriptionInfo;
    }

    public String getFormulaName() {
        return formulaName;
    }

    public void setFormulaName(String formulaName) {
        this.formulaName = formulaName;
    }

    public int getArgsNum() {
        return argsNum;
    }

    public void setArgsNum(int argsNum) {
        this.argsNum = argsNum;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public DescriptionInfo getDescriptionInfo() {
        return descriptionInfo;
    }

    public void setDescriptionInfo(DescriptionInfo descriptionInfo) {
        this.descriptionInfo = descriptionInfo;
    }

    /**
     * Package-private, so only code in this package can build the instance that the public
     * constructor needs.
     */
    static class DescriptionInfo implements Serializable {
        private String description;

        public DescriptionInfo(String description, List<String> names) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

}
