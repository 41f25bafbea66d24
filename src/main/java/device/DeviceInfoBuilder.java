package device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A device of the account: its name, model and serial number (AppUtils.getDeviceInfo fills one
 * for this device; the device-management screen lists the server's).
 */
public class DeviceInfoBuilder {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("serial_number")
    private String serialNumber;

    /** The server's id of the device (what deleting it takes); null for this device's own info. */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
