/*
 * Edits the five CV texts of one person in a grid of labeled rows: setRegistro fills the fields
 * from a RegistroHojaVidaDB and getRegistro copies them back into a new one.
 */
package renvovo.personalHojaVida;

import java.awt.GridBagLayout;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/**
 * Títulos, experiencia empresarial y docente, resumen y referencias de una persona.
 */
public class RegistroVisualHojaVida extends SbRegistroVisual
{
	private SbTextField titulos = new SbTextField();
	private SbTextField expEmpresarial = new SbTextField();
	private SbTextField expDocente = new SbTextField();
	private SbTextField hojaVida = new SbTextField();
	private SbTextField referencias = new SbTextField();

	public RegistroVisualHojaVida()
	{
		setLayout(new GridBagLayout());
		// All five fields get the same limit of 2000 characters, set in one loop.
		SbTextField[] textos = { titulos, expEmpresarial, expDocente, hojaVida, referencias };
		for (int i = 0; i < textos.length; i++)
		{
			textos[i].setLongitudMaxima(2000);
		}
		// Grid rows 0 to 4 stack the fields in this order, each 450 wide.
		agregarFila(this, "Títulos:", titulos, "Títulos obtenidos", 0, 450);
		agregarFila(this, "Experiencia empresarial:", expEmpresarial, "Experiencia empresarial", 1, 450);
		agregarFila(this, "Experiencia docente:", expDocente, "Experiencia docente", 2, 450);
		agregarFila(this, "Resumen hoja de vida:", hojaVida, "Resumen de la hoja de vida", 3, 450);
		agregarFila(this, "Referencias:", referencias, "Referencias", 4, 450);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		// The new record carries no ID; only the five texts come from the screen.
		RegistroHojaVidaDB registro = new RegistroHojaVidaDB();
		registro.titulos = titulos.getValor();
		registro.exp_empresarial = expEmpresarial.getValor();
		registro.exp_docente = expDocente.getValor();
		registro.hojavida = hojaVida.getValor();
		registro.referencias = referencias.getValor();
		return registro;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		// Throws ClassCastException unless the record is a RegistroHojaVidaDB.
		RegistroHojaVidaDB hoja = (RegistroHojaVidaDB) registro;
		titulos.setValor(hoja.titulos);
		expEmpresarial.setValor(hoja.exp_empresarial);
		expDocente.setValor(hoja.exp_docente);
		hojaVida.setValor(hoja.hojavida);
		referencias.setValor(hoja.referencias);
	}
}
