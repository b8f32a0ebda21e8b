/*
 * Style of cells under the names the client knows. SpreadCommandInvoker sends the fields that are
 * set, by reflection, so every field here is a style field and unset ones stay null.
 */
package kd.tmc.cff.spread.widget.style;

public class CellStyleInfo {

    /**
     * 背景色
     */
    private String bc;

    /**
     * 字体颜色
     */
    private String fc;

    /**
     * 边框线型
     */
    private Integer bls;

    /**
     * 边框颜色
     */
    private String blc;

    public void setBc(String bc) {
        this.bc = bc;
    }

    public void setFc(String fc) {
        this.fc = fc;
    }

    public void setBls(Integer bls) {
        this.bls = bls;
    }

    public void setBlc(String blc) {
        this.blc = blc;
    }
}
