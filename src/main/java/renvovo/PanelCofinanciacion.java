package renvovo;

/**
 * Cofinanciación de cada periodo y su total.
 */
public class PanelCofinanciacion extends PanelTotalesGlobalMes
{
	/**
	 * Same layout as the totals panel; only the title differs.
	 */
	public PanelCofinanciacion(Integer vigencia)
	{
		super(vigencia, "Cofinanciación");
	}
}
