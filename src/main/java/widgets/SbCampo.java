/*
 * Field values are text; SbCargarDatosLOV writes the chosen results into fields through setValor.
 */
package widgets;

/**
 * Campo de un registro visual.
 */
public interface SbCampo
{
	public String getValor();

	public void setValor(String valor);

	public boolean isRequerido();

	public String getMensaje();

	public boolean isModificado();

	public void setModificado(boolean modificado);
}
