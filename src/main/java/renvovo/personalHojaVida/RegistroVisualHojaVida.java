package renvovo.personalHojaVida;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbLabel;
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
		agregar("Títulos:", titulos, "Títulos obtenidos", 0);
		agregar("Experiencia empresarial:", expEmpresarial, "Experiencia empresarial", 1);
		agregar("Experiencia docente:", expDocente, "Experiencia docente", 2);
		agregar("Resumen hoja de vida:", hojaVida, "Resumen de la hoja de vida", 3);
		agregar("Referencias:", referencias, "Referencias", 4);
	}

	private void agregar(String etiqueta, SbTextField campo, String mensaje, int fila)
	{
		campo.setMensaje(mensaje);
		campo.setLongitudMaxima(2000);
		campo.setPreferredSize(new Dimension(450, 20));
		campo.addFocusListener(this);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridy = fila;
		constraints.anchor = GridBagConstraints.LINE_END;
		add(new SbLabel(etiqueta), constraints);
		constraints.anchor = GridBagConstraints.LINE_START;
		add(campo, constraints);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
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
		RegistroHojaVidaDB hoja = (RegistroHojaVidaDB) registro;
		titulos.setValor(hoja.titulos);
		expEmpresarial.setValor(hoja.exp_empresarial);
		expDocente.setValor(hoja.exp_docente);
		hojaVida.setValor(hoja.hojavida);
		referencias.setValor(hoja.referencias);
	}
}
