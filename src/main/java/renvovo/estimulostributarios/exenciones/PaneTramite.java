/*
 * A content panel that asks which procedure to file, using a required combo box under a label. The
 * constructor lays out both components in a grid bag first. It then loads the combo options from
 * FD_VALORES, keeping rows of type TRAMITE for the current institution and displaying
 * DESCRIPCION_VALOR_DEFINICION. getTramite hands the combo to callers so they can read the
 * selection.
 */
package renvovo.estimulostributarios.exenciones;

import renvovo.Formulario2004;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import ralvoto.SbPanelContenido;

import widgets.SbComboBox;
import widgets.SbLabel;

public class PaneTramite extends SbPanelContenido
{
	private SbLabel Ltitulo;
    private SbComboBox tramite;
    private GridBagConstraints constraints=new GridBagConstraints();
	public PaneTramite() 
	{
		super();
		setLayout(new GridBagLayout());
		Ltitulo=new SbLabel("Tramitar Solicitud de:");
		tramite=new SbComboBox();
		tramite.setMensaje("Extención de Iva");
		tramite.setPreferredSize(new Dimension(290,20));
		tramite.setRequerido(true);
		ubicarComponentes();
		cargarDatos();
	}
	private void cargarDatos()
	{
		// Values pair with campos by position; the type value carries its own single quotes, while
		// the institution id is passed bare.
		Object valores[] = { "'TRAMITE'", Formulario2004.getInstitucionId() };
		Object campos[] = { "TIPO_DEFINICION", "INSTITUCION_ID" };
		tramite.cargarComboArchivo("FD_VALORES", valores, campos, "DESCRIPCION_VALOR_DEFINICION");
	}
	private void ubicarComponentes()
	{
		// The label spans to the end of its row, so the combo box goes on the next row in column 1.
		constraints.insets=new Insets(5,2,0,10);
		// The insets (5 top, 2 left, 10 right) stay on the reused constraints object, so both
		// components share them.
		constraints.gridx=0;
		constraints.gridy=0;
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.anchor=GridBagConstraints.FIRST_LINE_START;
		add(Ltitulo,constraints);
		// Row 1 places the combo box directly below the label.
		constraints.gridy=1;
		constraints.gridx=1;
		// Width is reset to 1; otherwise the REMAINDER set for the label would carry over to the
		// combo.
		constraints.gridwidth=1;
		add(tramite,constraints);
	}
	public SbComboBox getTramite() 
	{
		return tramite;
	}

}
