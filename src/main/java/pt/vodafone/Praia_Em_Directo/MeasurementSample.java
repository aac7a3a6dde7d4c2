/*
 * Holds one measured value with its min/max range, timestamp and time text, which defaults to "0".
 */
package pt.vodafone.Praia_Em_Directo;

import java.util.Date;

public class MeasurementSample
{
    double minValue;
    double maxValue;
    double measuredValue;
    Date measureDateTime;
    String time = "0";
}
