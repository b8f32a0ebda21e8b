/*
 * Stand-in for the host platform's data of one client post of the spread control.
 */
package kd.bos.form.spread;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SpreadPostDataInfo {

    private List<Integer> selRows;

    private List<Integer> selCols;

    private List<LinkedHashMap<String, Object>> values;

    private Map<String, Object> invokeParams;

    public List<Integer> getSelRows() {
        return selRows;
    }

    public void setSelRows(List<Integer> selRows) {
        this.selRows = selRows;
    }

    public List<Integer> getSelCols() {
        return selCols;
    }

    public void setSelCols(List<Integer> selCols) {
        this.selCols = selCols;
    }

    public List<LinkedHashMap<String, Object>> getValues() {
        return values;
    }

    public void setValues(List<LinkedHashMap<String, Object>> values) {
        this.values = values;
    }

    public Map<String, Object> getInvokeParams() {
        return invokeParams;
    }

    public void setInvokeParams(Map<String, Object> invokeParams) {
        this.invokeParams = invokeParams;
    }

    public Object getInvokeParamValue(String key) {
        return invokeParams.get(key);
    }
}
