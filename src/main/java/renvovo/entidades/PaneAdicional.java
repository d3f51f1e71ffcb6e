package renvovo.entidades;

import renvovo.Formulario2004;
import renvovo.MetodosStaticos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.SwingConstants;

import ralvoto.SbPanelContenido;

import widgets.SbComboBox;
import widgets.SbLabel;
import widgets.SbTextField;
import widgets.SbTextFieldFormato;

/**
 *      Clase para mostrar todos los campos que componen el
 *      panel de datos adicionales del proyecto.
 */
public class PaneAdicional extends SbPanelContenido
{

	/**
	 *      Se utiliza para agregar elementos al combo Exporta.
	 */
	private String[] datos = { "No", "Sí" };

	/**
	 *      Restricciones a los componentes para el GridBagLayout.
	 */
	private GridBagConstraints constraints;

	/**
	 *      Etiqueta para especificar el campo sobre el
	 *      número de matrícula en la cámara de comercio.
	 */
	private SbLabel LnumeroMatricula;

	/**
	 *      Etiqueta para especificar el campo sobre el número
	 *      de empleados por parte de quien cuenta el proyecto.
	 */
	private SbLabel LnumeroEmpleados;

	/**
	 *      Etiqueta para especificar el tipo de la empresa
	 *      a la cual pertenece el proyecto.
	 */
	private SbLabel LtipoEmpresa;

	/**
	 *      Etiqueta para especificar la fecha de constitución
	 *      de la empresa.
	 */
	private SbLabel LfechaConstitucion;

	/**
	 *      Etiqueta para especificar si la empresa exporta o no.
	 */
	private SbLabel Lexporta;

	/**
	 *      Etiqueta para especificar el valor de las ventas en
	 *      el último año de la empresa.
	 */
	private SbLabel Lventas;

	/**
	 *      Etiqueta para especificar la ciudad de registro.
	 */
	private SbLabel Lciudad;

	/**
	 *      Componente de texto donde se especifica el número de
	 *      matrícula de la empresa en la cámara de comercio.
	 */
	private SbTextField numeroMatricula;

	/**
	 *      Componente de texto donde se especifica el número de
	 *      empleados que trabajan en la empresa.
	 */
	private SbTextField numeroEmpleados;

	/**
	 *      Combo donde se especifica que tipo de empresa es la que
	 *      cuenta con el proyecto.
	 */
	private SbComboBox tipoEmpresa;

	/**
	 *      Componente de texto donde se especifica la
	 *      fecha en que se constituyo la empresa dueña del proyecto.
	 */
	private SbTextField fechaConstitucion;

	/**
	 *      Combo donde se especifica si la empresa exporta o no.
	 */
	private SbComboBox exporta;

	/**
	 *      Combo donde se especifica la ciudad registrada.
	 */
	private SbComboBox ciudadAdicional;

	/**
	 *      Componente de texto donde se especifica el valor de las
	 *      ventas en el último año que tuvo la empresa.
	 */
	private SbTextFieldFormato ventas;

	/**
	 *         Campo para indicar el tipo de Matrícula.
	 */
	private SbComboBox tipoMatricula;

	/**
	 * These are the options of the registration-type combo, which is used only for institution 20.
	 */
	private String lista[] =
		{ "Matrícula Cámara de Comercio", "Otro Documento de Constitución" };

	/**
	 *      Crea el panel para los datos adicionales del proyecto.
	 */
	public PaneAdicional()
	{

		setLayout(new GridBagLayout());
		constraints = new GridBagConstraints();

		// Institution 20 gets a combo for the registration type; every other institution gets a
		// fixed label. Exactly one of LnumeroMatricula and tipoMatricula is created, and the other
		// stays null. The getters for these two fields can therefore return null depending on the
		// institution.
		if (Formulario2004.getInstitucionId().intValue() != 20)
		{
			LnumeroMatricula = new SbLabel("Matrícula Cámara de Comercio:");
			LnumeroMatricula.setNombre("C.010.320");
		}
		else
		{
			tipoMatricula = new SbComboBox(lista);
			tipoMatricula.setNombre("C.010.320");
			tipoMatricula.setPreferredSize(new Dimension(200, 20));
			tipoMatricula.setBackground(SbComboBox.COLORNORMAL);
		}

		// The field shows 18 columns but accepts at most 15 characters. It shares the name
		// C.010.320 with whichever matrícula label or combo was created, so both are handled as
		// one field by name.
		numeroMatricula = new SbTextField(18);
		numeroMatricula.setMensaje(
			"Número de matrícula en la Cámara de Comercio");
		numeroMatricula.setLongitudMaxima(15);
		numeroMatricula.setHorizontalAlignment(SwingConstants.RIGHT);
		numeroMatricula.setNombre("C.010.320");

		// Institution 20 uses a shorter, space-padded label because this label goes in a narrower
		// spot in row 2 instead of row 0.
		if (Formulario2004.getInstitucionId().intValue() == 20)
		{
			LnumeroEmpleados = new SbLabel("     No.Empl:   ");
		}
		else
		{
			LnumeroEmpleados = new SbLabel("No. Empleados:");
		}
		LnumeroEmpleados.setNombre("C.010.330");
		numeroEmpleados = new SbTextField(6);
		numeroEmpleados.setMensaje("Número de empleados de la empresa");
		numeroEmpleados.setSoloDigitos(true);
		// Only digits are accepted, up to 5 of them, so the largest value is 99999.
		numeroEmpleados.setLongitudMaxima(5);
		numeroEmpleados.setHorizontalAlignment(SwingConstants.RIGHT);
		numeroEmpleados.setNombre("C.010.330");

		LtipoEmpresa = new SbLabel("Tipo de empresa:");
		LtipoEmpresa.setNombre("C.010.340");
		tipoEmpresa = new SbComboBox();
		tipoEmpresa.setMensaje("Tipo legal de la empresa");
		tipoEmpresa.setNombre("C.010.340");
		LfechaConstitucion = new SbLabel("* Fecha de constitución:");
		LfechaConstitucion.setNombre("C.010.350");
		fechaConstitucion = new SbTextField(8);
		fechaConstitucion.setMensaje(
			"Fecha de constitución de la empresa (DD/MM/AAAA)");
		// The maximum length of 10 fits a date typed as DD/MM/AAAA, for example 31/12/1999. The
		// display width is only 8 columns.
		fechaConstitucion.setLongitudMaxima(10);
		fechaConstitucion.setNombre("C.010.350");
		fechaConstitucion.setFormatoFechas(true);

		// The constitution date is required only when field C.010.350 is not hidden, so a hidden
		// field never blocks saving.
		if (!MetodosStaticos.esCampoOculto("C.010.350"))
		{
			fechaConstitucion.setRequerido(true);
		}
		Lexporta = new SbLabel("Exporta :");
		Lexporta.setNombre("C.010.360");
		exporta = new SbComboBox(datos);
		exporta.setMensaje("Seleccione Si exporta o No");
		// The default selection is index 0, which is "No" in datos.
		exporta.setSelectedIndex(0);
		exporta.setNombre("C.010.360");
		exporta.setBackground(SbComboBox.COLORNORMAL);
		Lventas = new SbLabel("Ventas último año: ");
		Lventas.setNombre("C.010.370");
		ventas = new SbTextFieldFormato();
		ventas.setMensaje("Valor de las ventas del último año");
		ventas.setPreferredSize(new Dimension(90, 20));
		// Commas are allowed in this field, so the 15-character limit includes any separators
		// typed.
		ventas.setPermiteComas(true);
		ventas.setHorizontalAlignment(SwingConstants.RIGHT);
		ventas.setLongitudMaxima(15);
		ventas.setNombre("C.010.370");
		Lciudad = new SbLabel("Registrado en :");
		Lciudad.setNombre("C.010.380");
		ciudadAdicional = new SbComboBox();
		ciudadAdicional.setMensaje("Seleccione la Ciudad");
		ciudadAdicional.setPreferredSize(new Dimension(200, 20));
		ciudadAdicional.setNombre("C.010.380");
		// The combos must be filled before the components are placed. cargarDatos also needs
		// tipoMatricula, which exists only for institution 20.
		cargarDatos();
		ubicarComponentes();

	}

	/**
	 * Fills the combos from the database. Company types come from FD_VALORES rows with
	 * TIPO_DEFINICION 'TIPEMPRE' and the current INSTITUCION_ID; the quotes are part of that
	 * value. Cities come from FD_CIUDADES for the current institution, with PAIS_ID as an extra
	 * column.
	 */
	private void cargarDatos()
	{
		Object valdef[] =
			{ "'TIPEMPRE'", Formulario2004.getInstitucionId()};
		Object subind[] = { "TIPO_DEFINICION", "INSTITUCION_ID" };
		Object val2[] = { Formulario2004.getInstitucionId()};
		Object pos[] = { "INSTITUCION_ID" };
		Object anexos[] = { "PAIS_ID" };

		tipoEmpresa.cargarComboArchivo(
			"FD_VALORES",
			valdef,
			subind,
			"DESCRIPCION_VALOR_DEFINICION");
		ciudadAdicional.cargarComboArchivo(
			"FD_CIUDADES",
			val2,
			pos,
			anexos,
			"CIUDAD");
		// tipoMatricula is touched only for institution 20, because for every other institution it
		// is null.
		if (Formulario2004.getInstitucionId().intValue() == 20)
		{
			tipoMatricula.setIndice("Matícula Camara de Comercio");
		}
	}

	/**
	 * Places the components on a four-column grid (label, field, label, field) with rows 0 to 2.
	 * Every component reuses the same constraints object, so each add first resets anchor, gridx,
	 * gridy and gridwidth. Labels are anchored to the end of their cell and fields to the start.
	 */
	public void ubicarComponentes()
	{
		constraints.insets = new Insets(5, 5, 5, 5);

		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		// Cell (0,0) holds the registration-type combo for institution 20 and the fixed matrícula
		// label for every other institution.
		if (Formulario2004.getInstitucionId().intValue() != 20)
		{
			add(LnumeroMatricula, constraints);
		}
		else
		{
			add(tipoMatricula, constraints);
		}

		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		add(numeroMatricula, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		// For institution 20, columns 2 and 3 of row 0 hold the city label and combo. For every
		// other institution they hold the employee label and field, and the city components are
		// never added.
		if (Formulario2004.getInstitucionId().intValue() != 20)
		{
			add(LnumeroEmpleados, constraints);
		}
		else
		{
			add(Lciudad, constraints);
		}
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 3;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		if (Formulario2004.getInstitucionId().intValue() != 20)
		{
			add(numeroEmpleados, constraints);
		}
		else
		{
			add(ciudadAdicional, constraints);
		}
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(LtipoEmpresa, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		tipoEmpresa.setPreferredSize(new Dimension(200, 20));
		add(tipoEmpresa, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(LfechaConstitucion, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(fechaConstitucion, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		add(Lexporta, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		exporta.setPreferredSize(new Dimension(60, 20));
		add(exporta, constraints);

		// For institution 20 the employee label and field go in row 2, column 1, next to exporta,
		// with the field narrowed to 40 px.
		if (Formulario2004.getInstitucionId().intValue() == 20)
		{
			constraints.anchor = GridBagConstraints.CENTER;
			constraints.gridx = 1;
			constraints.gridy = 2;
			constraints.gridwidth = 1;
			add(LnumeroEmpleados, constraints);

			constraints.anchor = GridBagConstraints.FIRST_LINE_END;
			constraints.gridx = 1;
			constraints.gridy = 2;
			constraints.gridwidth = 1;
			numeroEmpleados.setPreferredSize(new Dimension(40, 20));
			add(numeroEmpleados, constraints);
		}

		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		add(Lventas, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 3;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		add(ventas, constraints);

	}

	/**
	 *      Obtiene el combo para indicar si
	 *      la empresa exporta o no.
	 */
	public SbComboBox getExporta()
	{
		return exporta;
	}

	/**
	 *      Obtiene el componente de texto para indicar la fecha
	 *      de constitución de la empresa.
	 */
	public SbTextField getFechaConstitucion()
	{
		return fechaConstitucion;
	}

	/**
	 *      Obtiene el componente de texto para indicar el
	 *      número de empleados que trabajan con la empresa.
	 */
	public SbTextField getNumeroEmpleados()
	{
		return numeroEmpleados;
	}

	/**
	 *      Obtiene el campo para obtener el número
	 *      de matrícula en la cámara de comercio.
	 */
	public SbTextField getNumeroMatricula()
	{
		return numeroMatricula;
	}

	/**
	 *      Obtiene el combo para obtener el tipo de la empresa.
	 */
	public SbComboBox getTipoEmpresa()
	{
		return tipoEmpresa;
	}

	/**
	 *      Obtiene el componente para obtener el monto de las
	 *      ventas de la empresa en el último año.
	 */
	public SbTextFieldFormato getVentas()
	{
		return ventas;
	}

	/**
	 *      Obtiene el combo para obtener la ciudad en
	 *      la cual está registrado el proyecto.
	 */
	public SbComboBox getCiudad()
	{
		return ciudadAdicional;
	}

	/**
	 *      Obtiene la etiqueta para obtener determinar si la
	 *      empresa exporta o no.
	 */
	public SbLabel getLexporta()
	{
		return Lexporta;
	}

	/**
	 *      Obtiene la etiqueta para obtener la fecha de constitución
	 *      de la empresa.
	 */
	public SbLabel getLfechaConstitucion()
	{
		return LfechaConstitucion;
	}

	/**
	 *      Obtiene la etiqueta para indicar el número de empleados
	 *      que han trabajado con la empresa.
	 */
	public SbLabel getLnumeroEmpleados()
	{
		return LnumeroEmpleados;
	}

	/**
	 *      Obtiene la etiqueta para indicar el número de matrícula
	 *      en la cámara de comercio de la empresa.
	 */
	public SbLabel getLnumeroMatricula()
	{
		return LnumeroMatricula;
	}

	/**
	 *      Obtiene la etiqueta para indicar el tipo de la empresa.
	 */
	public SbLabel getLtipoEmpresa()
	{
		return LtipoEmpresa;
	}

	/**
	 *      Obtiene la etiqueta para indicar el monto del valor
	 *      de las ventas de la empresa en el último año.
	 */
	public SbLabel getLventas()
	{
		return Lventas;
	}

	/**
	 *      Obtiene la etiqueta para la ciudad.
	 */
	public SbLabel getLCiudad()
	{
		return Lciudad;
	}

	/**
	 * Returns null unless the institution is 20 or a combo has been set with setTipoMatricula.
	 */
	public SbComboBox getTipoMatricula()
	{
		return tipoMatricula;
	}

	public void setTipoMatricula(SbComboBox box)
	{
		tipoMatricula = box;
	}

}
