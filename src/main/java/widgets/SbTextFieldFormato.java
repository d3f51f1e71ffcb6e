package widgets;

/**
 * Campo numérico: sólo dígitos, y comas cuando se permiten.
 */
public class SbTextFieldFormato extends SbTextField
{
	private boolean permiteComas = false;

	protected boolean aceptaTexto(String texto)
	{
		// This replaces the whole parent filter, so setSoloDigitos and setSoloPorcentaje have no
		// effect here.
		return texto.matches(permiteComas ? "[0-9,]*" : "[0-9]*");
	}

	public void setPermiteComas(boolean permiteComas)
	{
		this.permiteComas = permiteComas;
	}
}
